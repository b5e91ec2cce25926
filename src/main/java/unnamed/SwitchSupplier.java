/*
 * Supplies a value chosen by an integer kind fixed at construction: get2 switches on that kind and
 * casts the single stored source to the type its branch expects. The overloaded constructors only
 * fix the static type of the source; any kind can be paired with any of them, so a kind whose
 * branch expects another type throws ClassCastException when get2 runs. Most branches compute a
 * fresh value on each call, while kind 8 caches its result in a static field and kind 14 creates a
 * shared SnapshotCache once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/* Supplier whose value is computed according to the kind it was created with. */
public final class SwitchSupplier implements ConfigProvider2 {
    /**
     * Selects the branch in get2; any value without its own case, including negatives and values
     * above 15, falls to the default branch, which expects a ProviderHolder.
     */
    private final int kind;
    /**
     * Typed only as Object; its real type must match the cast made by the branch for this kind.
     */
    public final Object source;

    @Override
    public final Object get2() {
        switch (this.kind) {
            case 0:
                ConfigParamsFactory configParamsFactory = (ConfigParamsFactory) this.source;
                return ConfigParamsFactory.buildConfig(configParamsFactory.flagsProvider.getFlags(), configParamsFactory.linkConfigProvider);

            case 1:
                return ((ConfigSupplier) this.source).getValue();

            case 2:
                FlagProvider flagProvider = (FlagProvider) this.source;
                FlagSource flagSource = flagProvider.flagSource;
                String configName = ((FlagConfig) flagProvider.settings.getConfig()).name;
                ImmutableList candidates = flagProvider.settings.getCandidates();
                int index = 0;
                // Picks the candidates in turn.
                synchronized (this.source) {
                    // Reading and bumping nextIndex under the source's monitor gives each
                    // concurrent call its own index: calls one, two and three get candidates 0, 1
                    // and 2.
                    int current = ((FlagProvider) this.source).nextIndex;
                    ((FlagProvider) this.source).nextIndex = current + 1;
                    index = current;
                }
                String candidate = (String) candidates.get(index);
                CommonUtils.checkNotNull(candidate);
                return flagSource.create(configName, candidate, ((FlagProvider) this.source).options, ((FlagProvider) this.source).executor, ((FlagProvider) this.source).tracer);

            case 3:
                // Sums measure() over the list as a long; an empty list yields 0.
                long total = 0;
                Iterator iterator = ((List) this.source).iterator();
                while (iterator.hasNext()) {
                    total += ((Measurable) iterator.next()).measure();
                }
                return Long.valueOf(total);

            case 4:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((Context) this.source).getSharedPreferences("primes", 0);

            case 5:
                return ImmutableList.u(Combiner.ORDER, (Iterable) ((Event5) this.source).get());

            case 6:
                // Total space in bytes divided by 1024 with integer division, so 5000 bytes gives
                // 4.
                return Long.valueOf(((AppEnvironment) this.source).sysInfo.getDataDirectory().getTotalSpace() / 1024);

            case 7:
                return ((hnn) this.source).get();

            case 8:
                Context context = (Context) this.source;
                long intervalNanos = CommonUtils.frameIntervalNanos;
                // Double-checked initialization: only the first call reads the display refresh
                // rate, later calls reuse the static field. A missing rate or one below 1 becomes
                // 60, giving ceil(1e9 / 60) = 16666667 ns; a rate of 90 gives 11111112 ns.
                if (intervalNanos == 0) {
                    synchronized (CommonUtils.class) {
                        intervalNanos = CommonUtils.frameIntervalNanos;
                        if (intervalNanos == 0) {
                            Optional refreshRate = CommonUtils.getRefreshRate(context);
                            float floatValue = ((Float) refreshRate.c(Float.valueOf(60.0f))).floatValue();
                            if (floatValue < 1.0f) {
                                floatValue = 60.0f;
                            }
                            CommonUtils.frameIntervalNanos = (long) Math.ceil(1.0E9d / Double.valueOf(floatValue).doubleValue());
                            intervalNanos = CommonUtils.frameIntervalNanos;
                        }
                    }
                }
                return Long.valueOf(intervalNanos);

            case 9:
                return (SharedPreferences) ((Optional) this.source).b();

            case 10:
                return Preferences.INSTANCE.get().readValue((Context) this.source);

            case 11:
                Context context2 = (Context) this.source;
                Dependency dependency = DependencyProvider.create(context2);
                return new DependencyWrapper(dependency);

            case 12:
                return new ResourceHub(Collections.singletonList(new AndroidFileBackend(new ObjectHolder((Context) this.source), null, null, null)));

            case 13:
                Object serviceContext = this.source;
                int versionCode = ServiceVersion.CODE;
                return ServiceFactory3.create((Context) serviceContext);

            case 14:
                FlagStore flagStore = (FlagStore) this.source;
                // Disk writes are allowed only around the snapshot read; the saved policy is
                // restored afterwards, whether the read succeeded or fell back.
                StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
                SnapshotLoader loader = flagStore.loader;
                FlagSnapshot flagSnapshot;
                try {
                    ResourceHub hub = loader.storageProvider.getStorage();
                    Uri uri = loader.uri;
                    FlagSet parser = (FlagSet) FlagSnapshot.DEFAULT_INSTANCE.K(7);
                    flagSnapshot = (FlagSnapshot) hub.readFile(uri, new ParserOpener(parser));
                } catch (IOException | RuntimeException e) {
                    Log.i("SnapshotHandler", "Unable to retrieve flag snapshot for " + loader.configName + ", using defaults.");
                    flagSnapshot = FlagSnapshot.DEFAULT_INSTANCE;
                }
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                ImmutableMap flagMap;
                // An empty snapshot schedules task 13 and yields an empty map; otherwise the flags
                // are stored on flagStore, tasks 14 and 15 are scheduled on its executor, and the
                // map is built from the snapshot.
                if (flagSnapshot.flags.isEmpty()) {
                    flagStore.services.getExecutor().execute(new DispatchTask2(flagStore, 13));
                    flagMap = EmptyMapHolder.EMPTY;
                } else {
                    flagStore.flags = flagSnapshot.flags;
                    flagStore.services.getExecutor().execute(new DispatchTask2(flagStore, 14));
                    // The second null check under the class lock keeps two racing threads from
                    // each creating a SnapshotCache.
                    if (SnapshotCache.instance == null) {
                        synchronized (SnapshotCache.class) {
                            if (SnapshotCache.instance == null) {
                                SnapshotCache.instance = new SnapshotCache();
                            }
                            SnapshotCache cache = SnapshotCache.instance;
                        }
                    }
                    SnapshotMetadata metadata = flagSnapshot.metadata;
                    flagStore.services.getExecutor().execute(new DispatchTask2(flagStore, 15));
                    flagMap = SnapshotLoader.buildFlagMap(flagSnapshot);
                }
                return flagMap;

            case 15:
                return ((FlagStore) this.source).readFlags();

            default:
                return ((ProviderHolder) this.source).provider;
        }
    }

    /**
     * Each constructor stores its source as given; the kind argument, not the parameter type,
     * decides the branch get2 takes.
     */
    public SwitchSupplier(Context source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(ConfigParamsFactory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(FlagProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(AppEnvironment source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(FlagStore source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(ProviderHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(Optional source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(ConfigSupplier source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(Event5 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(IdentifierSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchSupplier(List source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /** Kind 7: the device identifiers' provider (a DeviceIdentifiersFactory). */
    public SwitchSupplier(hnn source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
