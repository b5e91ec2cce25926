package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLObjectHandle;
import android.opengl.EGLSurface;
import android.opengl.GLES30;
import android.opengl.GLES31;
import android.os.health.HealthStats;
import android.util.Log;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DiagnosticsUtil {
    private static int nullTerminatedLength(byte[] value) {
        for (int i = 0; i < 255; i++) {
            if (value[i] == '\u0000') {
                return i;
            }
        }
        return 255;
    }

    private static String formatHandle(EGLObjectHandle handle) {
        return String.format("0x%X", handle.getNativeHandle());
    }

    static StatsReport buildStatsReport(Long startTimeMs, Long endTimeMs, HealthStats stats, ReportHeader header, StatsContext info) {
        Holder4 redactorHolder = info.resolver;
        ProtoBuilder newBuilder = HealthStatsProto.DEFAULT_INSTANCE.newBuilder();
        long batteryDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10001);
        if (batteryDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto = (HealthStatsProto) newBuilder.message;
            proto.bitField0_ |= 1;
            proto.batteryDischarge_ = batteryDischarge;
        }
        long batteryDischargePoweredDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10002);
        if (batteryDischargePoweredDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto2 = (HealthStatsProto) newBuilder.message;
            proto2.bitField0_ |= 2;
            proto2.batteryDischargePoweredDischarge_ = batteryDischargePoweredDischarge;
        }
        long batteryDischargeUnpoweredDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10003);
        if (batteryDischargeUnpoweredDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto3 = (HealthStatsProto) newBuilder.message;
            proto3.bitField0_ |= 4;
            proto3.batteryDischargeUnpoweredDischarge_ = batteryDischargeUnpoweredDischarge;
        }
        long batteryDischargeLightDischargeAndPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10004);
        if (batteryDischargeLightDischargeAndPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto4 = (HealthStatsProto) newBuilder.message;
            proto4.bitField0_ |= 8;
            proto4.batteryDischargeLightDischargeAndPoweredCharge_ = batteryDischargeLightDischargeAndPoweredCharge;
        }
        newBuilder.addAllProcessStats(ThemeStatsUtils.getHealthTimers(stats, 10005));
        newBuilder.addAllPackageStats(ThemeStatsUtils.getHealthTimers(stats, 10006));
        newBuilder.addAllForegroundActivity(ThemeStatsUtils.getHealthTimers(stats, 10007));
        newBuilder.addAllSystemWakelock(ThemeStatsUtils.getHealthTimers(stats, 10008));
        newBuilder.addAllPartialWakelock(ThemeStatsUtils.getHealthTimers(stats, 10009));
        newBuilder.addAllMulticast(ThemeStatsUtils.getHealthTimers(stats, 10010));
        TimerStats timer = ThemeStatsUtils.getHealthTimer(stats, 10011);
        if (timer != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto5 = (HealthStatsProto) newBuilder.message;
            proto5.screenData_ = timer;
            proto5.bitField0_ |= 16;
        }
        newBuilder.addAllSynchronizeStat(ThemeStatsUtils.getHealthTimers(stats, 10012));
        newBuilder.addAllSetEntries(SetConverters.INSTANCE.convert(ThemeStatsUtils.getHealthStats(stats, 10014)));
        newBuilder.addAllIntMapEntries(IntMapConverters.INSTANCE.convert(ThemeStatsUtils.getHealthStats(stats, 10015)));
        long batteryDischargeScreenOn = ThemeStatsUtils.getHealthMeasurement(stats, 10016);
        if (batteryDischargeScreenOn != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto6 = (HealthStatsProto) newBuilder.message;
            proto6.bitField0_ |= 32;
            proto6.batteryDischargeScreenOn_ = batteryDischargeScreenOn;
        }
        long batteryDischargeScreenOff = ThemeStatsUtils.getHealthMeasurement(stats, 10017);
        if (batteryDischargeScreenOff != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto7 = (HealthStatsProto) newBuilder.message;
            proto7.bitField0_ |= 64;
            proto7.batteryDischargeScreenOff_ = batteryDischargeScreenOff;
        }
        long batteryDischargeScreenDoze = ThemeStatsUtils.getHealthMeasurement(stats, 10018);
        if (batteryDischargeScreenDoze != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto8 = (HealthStatsProto) newBuilder.message;
            proto8.bitField0_ |= 128;
            proto8.batteryDischargeScreenDoze_ = batteryDischargeScreenDoze;
        }
        long batteryUsageNonSystemAndSystemDischarged = ThemeStatsUtils.getHealthMeasurement(stats, 10019);
        if (batteryUsageNonSystemAndSystemDischarged != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto9 = (HealthStatsProto) newBuilder.message;
            proto9.bitField0_ |= 256;
            proto9.batteryUsageNonSystemAndSystemDischarged_ = batteryUsageNonSystemAndSystemDischarged;
        }
        long batteryUsageNonSystemAndSystemPoweredDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10020);
        if (batteryUsageNonSystemAndSystemPoweredDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto10 = (HealthStatsProto) newBuilder.message;
            proto10.bitField0_ |= 512;
            proto10.batteryUsageNonSystemAndSystemPoweredDischarge_ = batteryUsageNonSystemAndSystemPoweredDischarge;
        }
        long batteryUsageNonSystemAndSystemUnpoweredDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10021);
        if (batteryUsageNonSystemAndSystemUnpoweredDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto11 = (HealthStatsProto) newBuilder.message;
            proto11.bitField0_ |= 1024;
            proto11.batteryUsageNonSystemAndSystemUnpoweredDischarge_ = batteryUsageNonSystemAndSystemUnpoweredDischarge;
        }
        long batteryUsageNonSystemAndSystemLightDischargeAndPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10022);
        if (batteryUsageNonSystemAndSystemLightDischargeAndPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto12 = (HealthStatsProto) newBuilder.message;
            proto12.bitField0_ |= 2048;
            proto12.batteryUsageNonSystemAndSystemLightDischargeAndPoweredCharge_ = batteryUsageNonSystemAndSystemLightDischargeAndPoweredCharge;
        }
        long batteryUsageNonSystemDeepDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10023);
        if (batteryUsageNonSystemDeepDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto13 = (HealthStatsProto) newBuilder.message;
            proto13.bitField0_ |= 4096;
            proto13.batteryUsageNonSystemDeepDischarge_ = batteryUsageNonSystemDeepDischarge;
        }
        long batteryUsageNonSystemPoweredDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10024);
        if (batteryUsageNonSystemPoweredDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto14 = (HealthStatsProto) newBuilder.message;
            proto14.bitField0_ |= 8192;
            proto14.batteryUsageNonSystemPoweredDischarge_ = batteryUsageNonSystemPoweredDischarge;
        }
        long batteryUsageNonSystemUnpoweredDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10025);
        if (batteryUsageNonSystemUnpoweredDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto15 = (HealthStatsProto) newBuilder.message;
            proto15.bitField0_ |= 16384;
            proto15.batteryUsageNonSystemUnpoweredDischarge_ = batteryUsageNonSystemUnpoweredDischarge;
        }
        long batteryUsageNonSystemLightDischargeAndPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10026);
        if (batteryUsageNonSystemLightDischargeAndPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto16 = (HealthStatsProto) newBuilder.message;
            proto16.bitField0_ |= 32768;
            proto16.batteryUsageNonSystemLightDischargeAndPoweredCharge_ = batteryUsageNonSystemLightDischargeAndPoweredCharge;
        }
        long batteryUsageNonSystemScreenOnDischarged = ThemeStatsUtils.getHealthMeasurement(stats, 10027);
        if (batteryUsageNonSystemScreenOnDischarged != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto17 = (HealthStatsProto) newBuilder.message;
            proto17.bitField0_ |= 65536;
            proto17.batteryUsageNonSystemScreenOnDischarged_ = batteryUsageNonSystemScreenOnDischarged;
        }
        long batteryUsageNonSystemScreenOnPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10028);
        if (batteryUsageNonSystemScreenOnPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto18 = (HealthStatsProto) newBuilder.message;
            proto18.bitField0_ |= 131072;
            proto18.batteryUsageNonSystemScreenOnPoweredCharge_ = batteryUsageNonSystemScreenOnPoweredCharge;
        }
        long batteryUsageNonSystemScreenOnDeepDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10029);
        if (batteryUsageNonSystemScreenOnDeepDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto19 = (HealthStatsProto) newBuilder.message;
            proto19.bitField0_ |= 262144;
            proto19.batteryUsageNonSystemScreenOnDeepDischarge_ = batteryUsageNonSystemScreenOnDeepDischarge;
        }
        TimerStats timer2 = ThemeStatsUtils.getHealthTimer(stats, 10030);
        if (timer2 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto20 = (HealthStatsProto) newBuilder.message;
            proto20.powerData_ = timer2;
            proto20.bitField0_ |= 524288;
        }
        long gpsDataNumber = ThemeStatsUtils.getHealthMeasurement(stats, 10031);
        if (gpsDataNumber != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto21 = (HealthStatsProto) newBuilder.message;
            proto21.bitField0_ |= 1048576;
            proto21.gpsDataNumber_ = gpsDataNumber;
        }
        TimerStats timer3 = ThemeStatsUtils.getHealthTimer(stats, 10032);
        if (timer3 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto22 = (HealthStatsProto) newBuilder.message;
            proto22.gpsData_ = timer3;
            proto22.bitField0_ |= 2097152;
        }
        TimerStats timer4 = ThemeStatsUtils.getHealthTimer(stats, 10033);
        if (timer4 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto23 = (HealthStatsProto) newBuilder.message;
            proto23.gpsDataOn_ = timer4;
            proto23.bitField0_ |= 4194304;
        }
        TimerStats timer5 = ThemeStatsUtils.getHealthTimer(stats, 10034);
        if (timer5 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto24 = (HealthStatsProto) newBuilder.message;
            proto24.gpsDataOff_ = timer5;
            proto24.bitField0_ |= 8388608;
        }
        TimerStats timer6 = ThemeStatsUtils.getHealthTimer(stats, 10035);
        if (timer6 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto25 = (HealthStatsProto) newBuilder.message;
            proto25.gpsDataOnTime_ = timer6;
            proto25.bitField0_ |= 16777216;
        }
        TimerStats timer7 = ThemeStatsUtils.getHealthTimer(stats, 10036);
        if (timer7 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto26 = (HealthStatsProto) newBuilder.message;
            proto26.gpsDataOffTime_ = timer7;
            proto26.bitField0_ |= 33554432;
        }
        TimerStats timer8 = ThemeStatsUtils.getHealthTimer(stats, 10037);
        if (timer8 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto27 = (HealthStatsProto) newBuilder.message;
            proto27.wakeupAlarm_ = timer8;
            proto27.bitField0_ |= 67108864;
        }
        TimerStats timer9 = ThemeStatsUtils.getHealthTimer(stats, 10038);
        if (timer9 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto28 = (HealthStatsProto) newBuilder.message;
            proto28.mobileData_ = timer9;
            proto28.bitField0_ |= 134217728;
        }
        TimerStats timer10 = ThemeStatsUtils.getHealthTimer(stats, 10039);
        if (timer10 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto29 = (HealthStatsProto) newBuilder.message;
            proto29.mobileRadio_ = timer10;
            proto29.bitField0_ |= 268435456;
        }
        TimerStats timer11 = ThemeStatsUtils.getHealthTimer(stats, 10040);
        if (timer11 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto30 = (HealthStatsProto) newBuilder.message;
            proto30.receivedData_ = timer11;
            proto30.bitField0_ |= 536870912;
        }
        TimerStats timer12 = ThemeStatsUtils.getHealthTimer(stats, 10041);
        if (timer12 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto31 = (HealthStatsProto) newBuilder.message;
            proto31.sentData_ = timer12;
            proto31.bitField0_ |= 1073741824;
        }
        TimerStats timer13 = ThemeStatsUtils.getHealthTimer(stats, 10042);
        if (timer13 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto32 = (HealthStatsProto) newBuilder.message;
            proto32.wifiData_ = timer13;
            proto32.bitField0_ |= Integer.MIN_VALUE;
        }
        TimerStats timer14 = ThemeStatsUtils.getHealthTimer(stats, 10043);
        if (timer14 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto33 = (HealthStatsProto) newBuilder.message;
            proto33.bleData_ = timer14;
            proto33.bitField1_ |= 1;
        }
        TimerStats timer15 = ThemeStatsUtils.getHealthTimer(stats, 10044);
        if (timer15 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto34 = (HealthStatsProto) newBuilder.message;
            proto34.globalBleData_ = timer15;
            proto34.bitField1_ |= 2;
        }
        long batteryUsageNonSystemPress = ThemeStatsUtils.getHealthMeasurement(stats, 10045);
        if (batteryUsageNonSystemPress != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto35 = (HealthStatsProto) newBuilder.message;
            proto35.bitField1_ |= 4;
            proto35.batteryUsageNonSystemPress_ = batteryUsageNonSystemPress;
        }
        long batteryUsageNonSystemCapacity = ThemeStatsUtils.getHealthMeasurement(stats, 10046);
        if (batteryUsageNonSystemCapacity != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto36 = (HealthStatsProto) newBuilder.message;
            proto36.bitField1_ |= 8;
            proto36.batteryUsageNonSystemCapacity_ = batteryUsageNonSystemCapacity;
        }
        long batteryUsageSystemChargingSnapshot = ThemeStatsUtils.getHealthMeasurement(stats, 10047);
        if (batteryUsageSystemChargingSnapshot != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto37 = (HealthStatsProto) newBuilder.message;
            proto37.bitField1_ |= 16;
            proto37.batteryUsageSystemChargingSnapshot_ = batteryUsageSystemChargingSnapshot;
        }
        long batteryUsageForegroundChargingSnapshot = ThemeStatsUtils.getHealthMeasurement(stats, 10048);
        if (batteryUsageForegroundChargingSnapshot != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto38 = (HealthStatsProto) newBuilder.message;
            proto38.bitField1_ |= 32;
            proto38.batteryUsageForegroundChargingSnapshot_ = batteryUsageForegroundChargingSnapshot;
        }
        long batteryUsageBackgroundChargingSnapshot = ThemeStatsUtils.getHealthMeasurement(stats, 10049);
        if (batteryUsageBackgroundChargingSnapshot != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto39 = (HealthStatsProto) newBuilder.message;
            proto39.bitField1_ |= 64;
            proto39.batteryUsageBackgroundChargingSnapshot_ = batteryUsageBackgroundChargingSnapshot;
        }
        long batteryUsageNonSystemSystemChargingSnapshot = ThemeStatsUtils.getHealthMeasurement(stats, 10050);
        if (batteryUsageNonSystemSystemChargingSnapshot != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto40 = (HealthStatsProto) newBuilder.message;
            proto40.bitField1_ |= 128;
            proto40.batteryUsageNonSystemSystemChargingSnapshot_ = batteryUsageNonSystemSystemChargingSnapshot;
        }
        long batteryUsageNonSystemForegroundChargingSnapshot = ThemeStatsUtils.getHealthMeasurement(stats, 10051);
        if (batteryUsageNonSystemForegroundChargingSnapshot != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto41 = (HealthStatsProto) newBuilder.message;
            proto41.bitField1_ |= 256;
            proto41.batteryUsageNonSystemForegroundChargingSnapshot_ = batteryUsageNonSystemForegroundChargingSnapshot;
        }
        long batteryUsageNonSystemBackgroundChargingSnapshot = ThemeStatsUtils.getHealthMeasurement(stats, 10052);
        if (batteryUsageNonSystemBackgroundChargingSnapshot != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto42 = (HealthStatsProto) newBuilder.message;
            proto42.bitField1_ |= 512;
            proto42.batteryUsageNonSystemBackgroundChargingSnapshot_ = batteryUsageNonSystemBackgroundChargingSnapshot;
        }
        long batteryDischargeDeepDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10053);
        if (batteryDischargeDeepDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto43 = (HealthStatsProto) newBuilder.message;
            proto43.bitField1_ |= 1024;
            proto43.batteryDischargeDeepDischarge_ = batteryDischargeDeepDischarge;
        }
        long batteryDischargeForegroundDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10054);
        if (batteryDischargeForegroundDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto44 = (HealthStatsProto) newBuilder.message;
            proto44.bitField1_ |= 2048;
            proto44.batteryDischargeForegroundDischarge_ = batteryDischargeForegroundDischarge;
        }
        long batteryDischargeBackgroundDischarge = ThemeStatsUtils.getHealthMeasurement(stats, 10055);
        if (batteryDischargeBackgroundDischarge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto45 = (HealthStatsProto) newBuilder.message;
            proto45.bitField1_ |= 4096;
            proto45.batteryDischargeBackgroundDischarge_ = batteryDischargeBackgroundDischarge;
        }
        long batteryDischargeDeepPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10056);
        if (batteryDischargeDeepPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto46 = (HealthStatsProto) newBuilder.message;
            proto46.bitField1_ |= 8192;
            proto46.batteryDischargeDeepPoweredCharge_ = batteryDischargeDeepPoweredCharge;
        }
        long batteryDischargeForegroundPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10057);
        if (batteryDischargeForegroundPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto47 = (HealthStatsProto) newBuilder.message;
            proto47.bitField1_ |= 16384;
            proto47.batteryDischargeForegroundPoweredCharge_ = batteryDischargeForegroundPoweredCharge;
        }
        long batteryDischargeBackgroundPoweredCharge = ThemeStatsUtils.getHealthMeasurement(stats, 10058);
        if (batteryDischargeBackgroundPoweredCharge != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto48 = (HealthStatsProto) newBuilder.message;
            proto48.bitField1_ |= 32768;
            proto48.batteryDischargeBackgroundPoweredCharge_ = batteryDischargeBackgroundPoweredCharge;
        }
        long batteryDischargeNonSystem = ThemeStatsUtils.getHealthMeasurement(stats, 10059);
        if (batteryDischargeNonSystem != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto49 = (HealthStatsProto) newBuilder.message;
            proto49.bitField1_ |= 65536;
            proto49.batteryDischargeNonSystem_ = batteryDischargeNonSystem;
        }
        TimerStats timer16 = ThemeStatsUtils.getHealthTimer(stats, 10061);
        if (timer16 != null) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto50 = (HealthStatsProto) newBuilder.message;
            proto50.userActivityData_ = timer16;
            proto50.bitField1_ |= 131072;
        }
        long batteryDischargeDeepDisplay = ThemeStatsUtils.getHealthMeasurement(stats, 10062);
        if (batteryDischargeDeepDisplay != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto51 = (HealthStatsProto) newBuilder.message;
            proto51.bitField1_ |= 262144;
            proto51.batteryDischargeDeepDisplay_ = batteryDischargeDeepDisplay;
        }
        long batteryDischargeForegroundDisplay = ThemeStatsUtils.getHealthMeasurement(stats, 10063);
        if (batteryDischargeForegroundDisplay != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto52 = (HealthStatsProto) newBuilder.message;
            proto52.bitField1_ |= 524288;
            proto52.batteryDischargeForegroundDisplay_ = batteryDischargeForegroundDisplay;
        }
        long batteryDischargeBackgroundDisplay = ThemeStatsUtils.getHealthMeasurement(stats, 10064);
        if (batteryDischargeBackgroundDisplay != 0) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HealthStatsProto proto53 = (HealthStatsProto) newBuilder.message;
            proto53.bitField1_ |= 1048576;
            proto53.batteryDischargeBackgroundDisplay_ = batteryDischargeBackgroundDisplay;
        }
        HealthStatsProto build = (HealthStatsProto) newBuilder.build();
        // Reopen the built message in a fresh builder so its repeated entries can be redacted.
        ProtoBuilder builder = (ProtoBuilder) build.dynamicMethod(5);
        builder.mergeFrom(build);
        Object redactor = redactorHolder.value;
        Collections.unmodifiableList(((HealthStatsProto) builder.message).processStats_);
        for (int ii = 0; ii < ((HealthStatsProto) builder.message).processStats_.size(); ii++) {
            LockType lockType = LockType.WAKELOCK;
            builder.setProcessStats(ii, ((StatsRedactor) redactor).redact(lockType, builder.getProcessStats(ii)));
        }
        Collections.unmodifiableList(((HealthStatsProto) builder.message).packageStats_);
        for (int ii2 = 0; ii2 < ((HealthStatsProto) builder.message).packageStats_.size(); ii2++) {
            LockType lockType2 = LockType.WAKELOCK;
            builder.setPackageStats(ii2, ((StatsRedactor) redactor).redact(lockType2, builder.getPackageStats(ii2)));
        }
        Collections.unmodifiableList(((HealthStatsProto) builder.message).foregroundActivity_);
        for (int ii3 = 0; ii3 < ((HealthStatsProto) builder.message).foregroundActivity_.size(); ii3++) {
            LockType lockType3 = LockType.WAKELOCK;
            builder.setForegroundActivity(ii3, ((StatsRedactor) redactor).redact(lockType3, builder.getForegroundActivity(ii3)));
        }
        Collections.unmodifiableList(((HealthStatsProto) builder.message).systemWakelock_);
        for (int ii4 = 0; ii4 < ((HealthStatsProto) builder.message).systemWakelock_.size(); ii4++) {
            LockType lockType4 = LockType.WAKELOCK;
            builder.setSystemWakelock(ii4, ((StatsRedactor) redactor).redact(lockType4, builder.getSystemWakelock(ii4)));
        }
        Collections.unmodifiableList(((HealthStatsProto) builder.message).partialWakelock_);
        for (int ii5 = 0; ii5 < ((HealthStatsProto) builder.message).partialWakelock_.size(); ii5++) {
            LockType lockType5 = LockType.SYNC;
            builder.setPartialWakelock(ii5, ((StatsRedactor) redactor).redact(lockType5, builder.getPartialWakelock(ii5)));
        }
        Collections.unmodifiableList(((HealthStatsProto) builder.message).multicast_);
        for (int ii6 = 0; ii6 < ((HealthStatsProto) builder.message).multicast_.size(); ii6++) {
            LockType lockType6 = LockType.JOB;
            builder.setMulticast(ii6, ((StatsRedactor) redactor).redact(lockType6, builder.getMulticast(ii6)));
        }
        Collections.unmodifiableList(((HealthStatsProto) builder.message).synchronizeStat_);
        for (int ii7 = 0; ii7 < ((HealthStatsProto) builder.message).synchronizeStat_.size(); ii7++) {
            LockType lockType7 = LockType.SENSOR;
            builder.setSynchronizeStat(ii7, ((StatsRedactor) redactor).redact(lockType7, builder.getSynchronizeStat(ii7)));
        }
        HealthStatsProto statsProto = (HealthStatsProto) builder.build();
        Long l = 473110686L;
        String str = info.sessionName;
        return new StatsReport(statsProto, startTimeMs, endTimeMs, l, str != null ? (long) str.hashCode() : 0, header, null, null);
    }

    public static ProcessCpuInfo getProcessCpuInfo(Context context) {
        ProtoBuilder newBuilder = ProcessCpuInfo.DEFAULT_INSTANCE.newBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        ProcessCpuInfo processCpuInfo = (ProcessCpuInfo) newBuilder.message;
        processCpuInfo.bitField0_ |= 1;
        processCpuInfo.elapsedCpuTime_ = elapsedCpuTime;
        boolean b = PowerManagerHelper.isPowerSaveMode(context);
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        ProcessCpuInfo processCpuInfo2 = (ProcessCpuInfo) newBuilder.message;
        processCpuInfo2.bitField0_ |= 2;
        processCpuInfo2.powerSaveMode_ = b;
        int activeCount = Thread.activeCount();
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        ProcessCpuInfo processCpuInfo3 = (ProcessCpuInfo) newBuilder.message;
        processCpuInfo3.bitField0_ |= 4;
        processCpuInfo3.threadCount_ = activeCount;
        return (ProcessCpuInfo) newBuilder.build();
    }

    public static Owned wrapFutureSource(FutureSource futureSource) {
        return new SingleOwner(futureSource);
    }

    public static void copyIntegerFormatKey(String key, MediaFormat source, MediaFormat target) {
        if (source.containsKey(key)) {
            target.setInteger(key, source.getInteger(key));
        }
    }

    public static void logEglGlState(Runnable runnable, int executeCount, int eglError, int glError, boolean isClosing) {
        int threadNumber;
        int threadCount;
        String name = Thread.currentThread().getName();
        int threadNumber2 = 1;
        Thread t = Thread.currentThread();
        ThreadGroup threadGroup = t.getThreadGroup();
        if (threadGroup != null) {
            Thread[] threads = new Thread[(threadGroup.activeCount() * 2)];
            threadGroup.enumerate(threads, true);
            threadNumber = 1;
            threadCount = 0;
            for (int i = 0; i < threads.length; i++) {
                Thread target = threads[i];
                if (target != null && target.getName().equals(name)) {
                    threadCount++;
                }
                if (target == t) {
                    threadNumber = threadCount;
                }
            }
        } else {
            threadNumber = 1;
            threadCount = 0;
        }
        EGLContext currentContext = EGL14.eglGetCurrentContext();
        EGLDisplay currentDisplay = EGL14.eglGetCurrentDisplay();
        EGLSurface eglGetCurrentSurface = EGL14.eglGetCurrentSurface(12378);
        EGLSurface eglGetCurrentSurface2 = EGL14.eglGetCurrentSurface(12377);
        int[] version = new int[2];
        GLES30.glGetIntegerv(33307, version, 0);
        GLES30.glGetIntegerv(33308, version, 1);
        int[] program = new int[1];
        GLES30.glGetIntegerv(35725, program, 0);
        int[] activeSlot = new int[1];
        GLES30.glGetIntegerv(34016, activeSlot, 0);
        int[] buffer = new int[1];
        GLES30.glGetIntegerv(36010, buffer, 0);
        int[] buffer2 = new int[1];
        GLES30.glGetIntegerv(36007, buffer2, 0);
        int[] buffer3 = new int[1];
        GLES30.glGetIntegerv(32873, buffer3, 0);
        int[] buffer4 = new int[4];
        GLES30.glGetIntegerv(2978, buffer4, 0);
        int[] size = new int[2];
        if (buffer3[0] != 0) {
            if (version[0] == 3 && version[threadNumber2] > 0) {
                GLES31.glGetTexLevelParameteriv(3553, 0, 4096, size, 0);
                GLES31.glGetTexLevelParameteriv(3553, 0, 4097, size, threadNumber2);
            } else {
                size[0] = -1;
                size[threadNumber2] = -1;
            }
        }
        StringBuilder sb = new StringBuilder();
        Locale locale = Locale.US;
        sb.append(String.format(locale, "\n- General EGL Status ------------------\nVersion: %d.%d\nThread: %s (%d of %d)\nCommands Executed: %d\nCommand Run: %s\nCurrent Context: %s\nCurrent Display: %s\nCurrent Read Surface: %s\nCurrent Draw Surface: %s\nEGL Error: %s\nGL Error: %s\nClosing: %b\n- GL Status ---------------------------\nBound Program: %d\nActive Texture Slot: %d\nTexture2D Binding: %d\nTexture Size: %sx%s\nFBO Binding: %d\nRenderbuffer Binding: %d\nViewport: %d,%d,%dx%d\n", Integer.valueOf(version[0]), Integer.valueOf(version[threadNumber2]), Thread.currentThread().getName(), Integer.valueOf(threadNumber), Integer.valueOf(threadCount), Integer.valueOf(executeCount), runnable.toString(), currentContext.equals(EGL14.EGL_NO_CONTEXT) ? "EGL_NO_CONTEXT" : formatHandle(currentContext), currentDisplay.equals(EGL14.EGL_NO_DISPLAY) ? "EGL_NO_DISPLAY" : formatHandle(currentDisplay), eglGetCurrentSurface.equals(EGL14.EGL_NO_SURFACE) ? "EGL_NO_SURFACE" : formatHandle(eglGetCurrentSurface), eglGetCurrentSurface2.equals(EGL14.EGL_NO_SURFACE) ? "EGL_NO_SURFACE" : formatHandle(eglGetCurrentSurface2), eglError == 12288 ? "EGL_SUCCESS" : String.valueOf(eglError), glError == 0 ? "GL_NO_ERROR" : String.valueOf(glError), Boolean.valueOf(isClosing), Integer.valueOf(program[0]), Integer.valueOf(activeSlot[0] - 33984), Integer.valueOf(buffer3[0]), size[0] != -1 ? String.valueOf(size[0]) : "?", size[threadNumber2] != -1 ? String.valueOf(size[threadNumber2]) : "?", Integer.valueOf(buffer[0]), Integer.valueOf(buffer2[0]), Integer.valueOf(buffer4[0]), Integer.valueOf(buffer4[threadNumber2]), Integer.valueOf(buffer4[2]), Integer.valueOf(buffer4[3])));
        StringBuilder sb2 = new StringBuilder();
        if (program[0] != 0) {
            sb2.append("- Program Details ---------------------\n");
            int programId = program[0];
            StringBuilder builder = new StringBuilder();
            int[] numActiveUniforms = new int[1];
            GLES30.glGetProgramiv(programId, 35718, numActiveUniforms, 0);
            builder.append(String.format(locale, "Uni Count: %d\n", Integer.valueOf(numActiveUniforms[0])));
            int[] maxLength = new int[1];
            GLES30.glGetProgramiv(programId, 35719, maxLength, 0);
            int i2 = 0;
            while (i2 < numActiveUniforms[0]) {
                int[] size2 = new int[1];
                int[] type = new int[1];
                int[] size3 = new int[1];
                byte[] name2 = new byte[255];
                GLES30.glGetActiveUniform(programId, i2, maxLength[0], size2, 0, type, 0, size3, 0, name2, 0);
                builder.append(String.format("Uni 0x%X %s\n", Integer.valueOf(size3[0]), new String(name2, 0, nullTerminatedLength(name2))));
                i2++;
            }
            sb2.append(builder.toString());
            int programId2 = program[0];
            StringBuilder builder2 = new StringBuilder();
            int[] numActiveAttributes = new int[1];
            GLES30.glGetProgramiv(programId2, 35721, numActiveAttributes, 0);
            builder2.append(String.format(locale, "Attrib Count: %d\n", Integer.valueOf(numActiveAttributes[0])));
            int[] maxLength2 = new int[1];
            GLES30.glGetProgramiv(programId2, 35722, maxLength2, 0);
            for (int i3 = 0; i3 < numActiveAttributes[0]; i3++) {
                int[] size4 = new int[1];
                int[] type2 = new int[1];
                int[] size5 = new int[1];
                byte[] name3 = new byte[255];
                GLES30.glGetActiveAttrib(programId2, i3, maxLength2[0], size4, 0, type2, 0, size5, 0, name3, 0);
                builder2.append(String.format("Attrib 0x%X %s\n", Integer.valueOf(size5[0]), new String(name3, 0, nullTerminatedLength(name3))));
            }
            sb2.append(builder2.toString());
        }
        Log.e("GLContext", sb.append(sb2.toString()).toString());
    }

    public static <T> TaskFuture<T> submitCallable(Executor executor, Callable<T> callable) {
        ValueFuture ret = ValueFuture.create();
        try {
            executor.execute(new RunnableTask(ret, callable, 0));
        } catch (Exception er) {
            ret.setFailure(ExecutionFailure.of(er));
        }
        return ret;
    }

    public static <T> TaskFuture<List<T>> combineFutures(Iterable<? extends TaskFuture<? extends T>> futures) {
        if (EntityTypeSets.isEmpty(futures)) {
            return immediateValueFuture(Collections.emptyList());
        }
        return new CombinedFuture(futures).future;
    }

    public static <T> T getNonNullValue(TaskFuture<T> future) {
        T value = getValueIfDone(future);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Attempting to get value of " + future.toString() + " which is not yet available!");
    }

    public static <T> T getValueIfDone(TaskFuture<T> future) {
        if (future.isDone()) {
            return getUnchecked(future);
        }
        return null;
    }

    public static <V> V getUnchecked(FutureResult<V> future) {
        try {
            return getUninterruptibly(future);
        } catch (ExecutionFailure e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public static <V> V getUninterruptibly(FutureResult<V> future) throws ExecutionFailure {
        boolean interrupted = false;
        while (true) {
            try {
                V result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException exception) {
                interrupted = true;
            } catch (java.util.concurrent.ExecutionException exception) {
                // The future's own failure type carries the cause.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw ExecutionFailure.wrap(exception.getCause());
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    public static void chainFutures(GlResource resource, SizeSpec sizeSpec, GlResource resource2, SizeSpec sizeSpec2) {
        resource.transform(DirectExecutors.DIRECT, new FramebufferBlitFunction(resource2, sizeSpec, sizeSpec2, null, null)).logFailures(LogErrorCallback.INSTANCE);
    }

    public static long getSizeOf(ManifestEntry entry) {
        return entry.getDataDescriptor() == null ? entry.getSize() : entry.getCompressedSize();
    }

    public static long sumCpuTimeOf(Collection<? extends FileEntry> fileEntrys) {
        long newCpuTime = 0;
        for (FileEntry manager : fileEntrys) {
            FileAttributes attributes = manager.getAttributes();
            int fileType = attributes.getType();
            if (fileType == 1 || fileType == 2) {
                newCpuTime += Math.max(manager.getSize(), attributes.getAllocatedSize());
            }
        }
        return newCpuTime;
    }

    public static long sumExistingSizes(Collection<? extends FileEntry> collection) {
        long result = 0;
        for (FileEntry file : collection) {
            if (file.file.exists()) {
                result += file.getSize();
            }
        }
        return result;
    }

    public DiagnosticsUtil() {
    }

    public DiagnosticsUtil(byte[] value) {
    }

    public static boolean equalsNullSafe(Object obj, Object b) {
        if (obj == b) {
            return true;
        }
        if (obj == null || !obj.equals(b)) {
            return false;
        }
        return true;
    }

    public static <T> Owned wrapValueFuture(T value) {
        return new ValueFutureWrapper(value);
    }

    public static <T> TaskFuture<T> immediateValueFuture(T t) {
        return Futures.immediateFuture(t);
    }

    public static <T> ListenableResult<T> immediateFailedFuture(Throwable th) {
        return new Callback(th, 0);
    }

    public static ListenableResult immediateSuccess(Object o) {
        return new Callback(o, 1);
    }

    public static ListenableResult failedFuture(Throwable th) {
        return new Callback(th, 0);
    }

    public static void addSuppressedThrowable(Throwable to, Throwable from) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(to, from);
        } catch (Exception e) {
            // Ignored when addSuppressed cannot be invoked.
        }
    }
}
