package unnamed;

public final class HealthStatsProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final HealthStatsProto DEFAULT_INSTANCE = new HealthStatsProto();
  public static final HealthStatsProto ar = DEFAULT_INSTANCE;
  public long A;
  public long B;
  public long C;
  public long D;
  public long E;
  public TimerStats F;
  public long G;
  public TimerStats H;
  public TimerStats I;
  public TimerStats J;
  public TimerStats K;
  public TimerStats L;
  public TimerStats M;
  public TimerStats N;
  public TimerStats O;
  public TimerStats P;
  public TimerStats Q;
  public TimerStats R;
  public TimerStats S;
  public TimerStats X;
  public long Y;
  public long Z;
  public int a;
  public TimerStats aV;
  public long aa;
  public long ab;
  public long ac;
  public long ad;
  public long ae;
  public long af;
  public long ag;
  public long ah;
  public long ai;
  public long aj;
  public long ak;
  public long al;
  public long am;
  public long ao;
  public long ap;
  public long aq;
  public int b;
  public long batteryDischargeBackgroundDischarge_;
  public long batteryDischargeBackgroundDisplay_;
  public long batteryDischargeBackgroundPoweredCharge_;
  public long batteryDischargeDeepDischarge_;
  public long batteryDischargeDeepDisplay_;
  public long batteryDischargeDeepPoweredCharge_;
  public long batteryDischargeForegroundDischarge_;
  public long batteryDischargeForegroundDisplay_;
  public long batteryDischargeForegroundPoweredCharge_;
  public long batteryDischargeLightDischargeAndPoweredCharge_;
  public long batteryDischargeNonSystem_;
  public long batteryDischargePoweredDischarge_;
  public long batteryDischargeScreenDoze_;
  public long batteryDischargeScreenOff_;
  public long batteryDischargeScreenOn_;
  public long batteryDischargeUnpoweredDischarge_;
  public long batteryDischarge_;
  public long batteryUsageBackgroundChargingSnapshot_;
  public long batteryUsageForegroundChargingSnapshot_;
  public long batteryUsageNonSystemAndSystemDischarged_;
  public long batteryUsageNonSystemAndSystemLightDischargeAndPoweredCharge_;
  public long batteryUsageNonSystemAndSystemPoweredDischarge_;
  public long batteryUsageNonSystemAndSystemUnpoweredDischarge_;
  public long batteryUsageNonSystemBackgroundChargingSnapshot_;
  public long batteryUsageNonSystemCapacity_;
  public long batteryUsageNonSystemDeepDischarge_;
  public long batteryUsageNonSystemForegroundChargingSnapshot_;
  public long batteryUsageNonSystemLightDischargeAndPoweredCharge_;
  public long batteryUsageNonSystemPoweredDischarge_;
  public long batteryUsageNonSystemPress_;
  public long batteryUsageNonSystemScreenOnDeepDischarge_;
  public long batteryUsageNonSystemScreenOnDischarged_;
  public long batteryUsageNonSystemScreenOnPoweredCharge_;
  public long batteryUsageNonSystemSystemChargingSnapshot_;
  public long batteryUsageNonSystemUnpoweredDischarge_;
  public long batteryUsageSystemChargingSnapshot_;
  public int bitField0_;
  public int bitField1_;
  public TimerStats bleData_;
  public long c;
  public long d;
  public long e;
  public long f;
  public ProtoList foregroundActivity_ = EmptyList.EMPTY;
  public ProtoList g = EmptyList.EMPTY;
  public TimerStats globalBleData_;
  public long gpsDataNumber_;
  public TimerStats gpsDataOffTime_;
  public TimerStats gpsDataOff_;
  public TimerStats gpsDataOnTime_;
  public TimerStats gpsDataOn_;
  public TimerStats gpsData_;
  public ProtoList h = EmptyList.EMPTY;
  public ProtoList i = EmptyList.EMPTY;
  public ProtoList j = EmptyList.EMPTY;
  public ProtoList k = EmptyList.EMPTY;
  public ProtoList l = EmptyList.EMPTY;
  public TimerStats m;
  public TimerStats mobileData_;
  public TimerStats mobileRadio_;
  public ProtoList multicast_ = EmptyList.EMPTY;
  public ProtoList n = EmptyList.EMPTY;
  public ProtoList o = EmptyList.EMPTY;
  public ProtoList p = EmptyList.EMPTY;
  public ProtoList packageStats_ = EmptyList.EMPTY;
  public ProtoList partialWakelock_ = EmptyList.EMPTY;
  public TimerStats powerData_;
  public int presence3;
  public ProtoList processStats_ = EmptyList.EMPTY;
  public ProtoList q = EmptyList.EMPTY;
  public long r;
  public TimerStats receivedData_;
  public long s;
  public TimerStats screenData_;
  public TimerStats sentData_;
  public ProtoList synchronizeStat_ = EmptyList.EMPTY;
  public ProtoList systemWakelock_ = EmptyList.EMPTY;
  public long t;
  public long u;
  public TimerStats userActivityData_;
  public long v;
  public long w;
  public TimerStats wakeupAlarm_;
  public TimerStats wifiData_;
  public long x;
  public long y;
  public long z;

  // Setters that the stats code calls on the message and through its builder; each sets its field
  // and the field's presence bit.
  public final void S(long value) {
    w = value;
    a |= 1024;
  }
  public final void T(long value) {
    x = value;
    a |= 2048;
  }
  public final void U(long value) {
    y = value;
    a |= 4096;
  }
  public final void V(long value) {
    z = value;
    a |= 8192;
  }
  public final void W(long value) {
    A = value;
    a |= 16384;
  }
  public final void X(long value) {
    B = value;
    a |= 32768;
  }
  public final void Y(long value) {
    C = value;
    a |= 65536;
  }
  public final void Z(long value) {
    D = value;
    a |= 131072;
  }
  public final void aa(long value) {
    E = value;
    a |= 262144;
  }
  public final void ab(TimerStats value) {
    F = value;
    a |= 524288;
  }
  public final void ac(long value) {
    G = value;
    a |= 1048576;
  }
  public final void ad(TimerStats value) {
    H = value;
    a |= 2097152;
  }
  public final void ae(TimerStats value) {
    I = value;
    a |= 4194304;
  }
  public final void af(TimerStats value) {
    J = value;
    a |= 8388608;
  }
  public final void ag(TimerStats value) {
    K = value;
    a |= 16777216;
  }
  public final void ah(TimerStats value) {
    L = value;
    a |= 33554432;
  }
  public final void ai(TimerStats value) {
    M = value;
    a |= 67108864;
  }
  public final void aj(TimerStats value) {
    N = value;
    a |= 134217728;
  }
  public final void ak(TimerStats value) {
    O = value;
    a |= 268435456;
  }
  public final void al(TimerStats value) {
    P = value;
    a |= 536870912;
  }
  public final void am(TimerStats value) {
    Q = value;
    a |= 1073741824;
  }
  public final void an(TimerStats value) {
    R = value;
    a |= -2147483648;
  }
  public final void ao(TimerStats value) {
    S = value;
    b |= 1;
  }
  public final void ap(TimerStats value) {
    X = value;
    b |= 2;
  }
  public final void aq(long value) {
    Y = value;
    b |= 4;
  }
  public final void ar(long value) {
    Z = value;
    b |= 8;
  }
  public final void as(long value) {
    aa = value;
    b |= 16;
  }
  public final void at(long value) {
    ab = value;
    b |= 32;
  }
  public final void au(long value) {
    ac = value;
    b |= 64;
  }
  public final void av(long value) {
    ad = value;
    b |= 128;
  }
  public final void aw(long value) {
    ae = value;
    b |= 256;
  }
  public final void ax(long value) {
    af = value;
    b |= 512;
  }
  public final void ay(long value) {
    ag = value;
    b |= 1024;
  }
  public final void az(long value) {
    ah = value;
    b |= 2048;
  }
  public final void aT(long value) {
    am = value;
    b |= 65536;
  }
  public final void ba(long value) {
    ao = value;
    presence3 |= 1;
  }
  public final void aZ(long value) {
    ap = value;
    presence3 |= 2;
  }
  public final void aU(long value) {
    aq = value;
    presence3 |= 4;
  }
  public final boolean aC() {
    return (presence3 & 1) != 0;
  }
  public final boolean aD() {
    return (presence3 & 2) != 0;
  }
  public final boolean aE() {
    return (presence3 & 4) != 0;
  }
  public final void aW(TimerStats value) {
    aV = value;
  }
  public final boolean aA() {
    return aV != null;
  }
  public final TimerStats aB() {
    return aV;
  }
  public final void aK(Iterable<?> values) {
    l = AbstractMessage.mutableCopyOf(l);
    AbstractMessageLite.addAll(values, l);
  }
  public final void aL(Iterable<?> values) {
    n = AbstractMessage.mutableCopyOf(n);
    AbstractMessageLite.addAll(values, n);
  }
  public final void aM(Iterable<?> values) {
    q = AbstractMessage.mutableCopyOf(q);
    AbstractMessageLite.addAll(values, q);
  }
  public final void aN(Iterable<?> values) {
    p = AbstractMessage.mutableCopyOf(p);
    AbstractMessageLite.addAll(values, p);
  }
  public final void aO(Iterable<?> values) {
    k = AbstractMessage.mutableCopyOf(k);
    AbstractMessageLite.addAll(values, k);
  }
  public final void aP(Iterable<?> values) {
    j = AbstractMessage.mutableCopyOf(j);
    AbstractMessageLite.addAll(values, j);
  }
  public final void aQ(Iterable<?> values) {
    g = AbstractMessage.mutableCopyOf(g);
    AbstractMessageLite.addAll(values, g);
  }
  public final void aR(Iterable<?> values) {
    h = AbstractMessage.mutableCopyOf(h);
    AbstractMessageLite.addAll(values, h);
  }
  public final void aS(Iterable<?> values) {
    i = AbstractMessage.mutableCopyOf(i);
    AbstractMessageLite.addAll(values, i);
  }

  static {
    AbstractMessage.registerDefaultInstance(HealthStatsProto.class, DEFAULT_INSTANCE);
  }

  private HealthStatsProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new HealthStatsProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (HealthStatsProto.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
