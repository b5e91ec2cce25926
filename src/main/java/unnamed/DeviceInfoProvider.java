/*
 * Assembles a ResourceHub on each get() call, with nothing cached between calls. It pulls the
 * session from one provider, derives a DeviceCode from a hash of normalized device strings and
 * picks a Config4 from a fixed hash-keyed table, falling back to a default. Before returning, it
 * attaches camera feature flags read from the session's Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/** Provides the device info for the current device. */
public final class DeviceInfoProvider implements gwe {
    private final Provider2 intentProvider;
    private final Provider2 sessionProvider;

    /**
     * The first argument becomes sessionProvider and the second intentProvider, the reverse of the
     * field order.
     */
    public DeviceInfoProvider(Provider2 proxyCspProvider, Provider2 intentProvider) {
        this.sessionProvider = proxyCspProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public Object get() {
        // sessionProvider must be a ProxyCspProvider, or this cast throws ClassCastException.
        ProxyCspProvider cspProvider = (ProxyCspProvider) this.sessionProvider;
        ObjectHolder session = cspProvider.get();
        Intent intent = (Intent) this.intentProvider.get();

        String brand = Build.FINGERPRINT;
        String manufacturer = DeviceCode.normalize("google");
        String device = DeviceCode.normalize("crosshatch");
        String product = DeviceCode.normalize(brand);
        DeviceCode deviceCode;
        // Any one of these prefix or substring tests selects the fixed code below instead of a
        // hashed one; they are compared against uppercase literals.
        if (device.startsWith("GENERIC")
                || product.startsWith("GENERIC")
                || product.contains("SDK_")
                || product.contains("_SDK")) {
            // emulator
            deviceCode = new DeviceCode(-8977428044353436645L);
        } else {
            // Locale.ROOT keeps the uppercased key, and so the hash, independent of the device's
            // default locale (for example, Turkish casing of 'i').
            String key = "G1V5VHBME0Mq6trmUxb9Q9URJXm0Sof1|" + device + "|" + manufacturer;
            long v = DeviceHash.instance().hash(key.toUpperCase(Locale.ROOT)).toLong();
            deviceCode = new DeviceCode(v);
        }

        Config4 config;
        DeviceCompat.init();

        // Several of these configs hold identical values but are separate objects; what each
        // argument means is defined by Config4.
        Config4 p18x = new Config4(2,1,3,1,1,1,1,1.0f,3,1);
        Config4 p18y = new Config4(2,1,3,2,1,1,1,1.0f,3,1);
        Config4 p18z = new Config4(1,1,2,1,1,2,3,1.0f,3,1);
        Config4 p18half = new Config4(1,1,2,1,1,1,3,1.0f,3,1);
        Config4 p18xx = new Config4(1,1,1,1,1,1,2,1.0f,3,1);
        Config4 p18xxx = new Config4(1,1,2,1,1,1,3,1.0f,3,1);
        Config4 p19xx = new Config4(1,1,2,1,1,1,3,1.0f,3,1);
        Config4 p19xxx = new Config4(1,1,3,1,1,1,3,1.0f,3,1);
        Config4 p19xxxy = new Config4(1,1,1,1,1,1,2,1.0f,3,1);
        Config4 p19xxxx = new Config4(1,1,2,1,1,1,3,1.0f,3,1);
        Config4 p19xxxz = new Config4(1,1,2,1,1,1,3,1.0f,3,1);
        Config4 p20x = new Config4(2,1,3,1,1,1,3,1.0f,3,1);
        Config4 p20xx = new Config4(1,1,1,1,1,1,2,1.0f,3,1);
        Config4 p20y = new Config4(2,1,3,2,1,1,3,1.0f,3,1);
        Config4 p20yy = new Config4(2,1,3,2,1,1,3,1.0f,3,1);
        Config4 p20half = new Config4(1,1,2,1,1,1,3,1.0f,3,1);
        Config4 p20z = new Config4(2,1,2,1,1,1,3,1.0f,3,1);
        Config4 p18xr = new Config4(1,1,1,1,2,1,2,1.0f,3,2);
        Config4 p21y = new Config4(2,1,3,2,2,1,3,1.0f,3,1);
        Config4 p21x = new Config4(2,1,3,2,2,1,2,1.31f,2,1);
        Config4 p21xx = new Config4(2,1,3,2,2,1,2,1.11f,4,1);
        Config4 p21z = new Config4(2,2,3,2,2,1,2,1.0f,2,1);

        // Keys are autoboxed Long values, so the lookup at the get call must also pass a long; an
        // Integer key would never match.
        HashMap configs = new HashMap();
        // manufacturer/device-specific configs:
        configs.put(4830088873216015380L, p21x);
        configs.put(-1173399798759239279L, p21xx);
        configs.put(422300171353163053L, p21z);
        configs.put(-8202868660080161269L, p21x);
        configs.put(4135975740523773773L, p21z);
        configs.put(9186787328610868011L, p18xr);
        configs.put(6119459053651959198L, p21z);
        configs.put(-2067459518150379149L, p18xr);
        configs.put(-5441906399952821447L, p21xx);
        configs.put(654299926484795932L, p21y);
        configs.put(256522552815270576L, p21y);
        configs.put(-5499526628258652166L, p18x);
        configs.put(-8980513194495680180L, p18y);
        configs.put(4753437867159233367L, p18y);
        configs.put(-5615968238668112321L, p18y);
        configs.put(-4060278991649012995L, p18y);
        configs.put(-3151669338071965587L, p18y);
        configs.put(7564265441898317459L, p18y);
        configs.put(2301237625221740071L, p18y);
        configs.put(4241504015889391059L, p18y);
        configs.put(904244816252735590L, p18y);
        configs.put(-2731838187263902572L, p18y);
        configs.put(-7780570410436659510L, p18y);
        configs.put(-6117832186380109506L, p18y);
        configs.put(4904539863464093512L, p18y);
        configs.put(6625832903481674980L, p18y);
        configs.put(-1260983793189572113L, p18y);
        configs.put(-8632492229525035933L, p18half);
        configs.put(-7385792644116863808L, p18half);
        configs.put(7338701651551564683L, p18half);
        configs.put(8820196754904819676L, p18xx);
        configs.put(-3035392915922341452L, p18z);
        configs.put(4475218576765625416L, p18z);
        configs.put(6325252123496946163L, p18z);
        configs.put(-4677471356548234617L, p18xxx);
        configs.put(-7019869341909920420L, p18xxx);
        configs.put(-2430399626170105893L, p18xxx);
        configs.put(515801791983018716L, p18z);
        configs.put(1951487351438127305L, p18z);
        configs.put(-4165567940595190220L, p19xx);
        configs.put(7818885508920767944L, p19xx);
        configs.put(3312386939479083167L, p19xxx);
        configs.put(373306668502371628L, p19xxx);
        configs.put(-766839754560303567L, p19xxx);
        configs.put(31731824198215438L, p19xxxx);
        configs.put(5443057134402990370L, p19xxxz);
        configs.put(-8211386031737128420L, p20x);
        configs.put(7722582674573560341L, p19xxxy);
        configs.put(-668811404162072082L, p20xx);
        configs.put(1271147506398337423L, p20xx);
        configs.put(6944328207262238992L, p20y);
        configs.put(-5257059403766759145L, p20yy);
        configs.put(7976492272811834576L, p20half);
        configs.put(6071971285032581456L, p20z);

        HashSet ignoredDeviceCodes = new HashSet();
        ignoredDeviceCodes.add(1514997563563680072L);
        ignoredDeviceCodes.add(-7583954305191142499L);

        // This key is built only from constant strings, so the entry chosen below does not depend
        // on the running device.
        String code = "G1V5VHBME0Mq6trzUxb9Q9URJXm0Sof1|"
                + "crosshatch" + "|"
                + "google";
        long deviceCodeLong = DeviceHash.instance().hash(code.toUpperCase(Locale.ROOT)).toLong();

        // get returns null for a hash absent from the table, and the cast passes null through to
        // the fallback check.
        config = (Config4) configs.get(deviceCodeLong);
        if (config == null) {
            Log.w("Ornament.DeviceInfo", "config not found for manufacturer = " + "google"
                    + " device = " + "crosshatch");
            // Default config used whenever the table has no entry for the computed hash.
            config = new Config4(1,1,2,1,1,1,2,1.0f,3,2);
        }

        // The hub is created without flags; they are attached at the end, so it is complete only
        // when returned.
        ResourceHub hub = new ResourceHub(deviceCode, session, config, null, null);
        // The camera features of this build, from the app's flags: the main camera feature unless
        // a flag turns it off, the others only when a flag turns them on.
        Context context = (Context) ((ObjectHolder) session.value).value;
        FeatureFlags features = new FeatureFlags();
        features.featureAlpha = FlagReader.readFlag(context, "ORNAMENT:feature_alpha", true);
        features.featureBeta = FlagReader.readFlag(context, "ORNAMENT:feature_beta");
        features.featureGamma = FlagReader.readFlag(context, "ORNAMENT:feature_gamma");
        features.featureDelta = FlagReader.readFlag(context, "ORNAMENT:feature_delta");
        features.featureEpsilon = FlagReader.readFlag(context, "ORNAMENT:feature_epsilon");
        features.featureZeta = FlagReader.readFlag(context, "ORNAMENT:feature_zeta");
        features.featureEta = FlagReader.readFlag(context, "ORNAMENT:feature_eta");
        features.featureTheta = FlagReader.readFlag(context, "ORNAMENT:feature_theta");
        features.featureIota = FlagReader.readFlag(context, "ORNAMENT:feature_iota");
        features.featureKappa = FlagReader.readFlag(context, "ORNAMENT:feature_kappa");
        hub.flags = features;
        return hub;
    }
}
