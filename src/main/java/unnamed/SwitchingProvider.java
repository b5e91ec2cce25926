/*
 * Acts as one provider class whose get() picks one of twenty-one branches by the id fixed at
 * construction. Each branch builds or looks up its object from the two wrapped providers. Some
 * branches call get() on a wrapped provider, while others first cast it to a holder or typed
 * provider and read from that. Each id therefore needs providers of the exact runtime types its
 * case casts to. Nothing is cached, so every get() call runs its branch again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SwitchingProvider implements gwe {
    /**
     * Selects the branch in get() and never changes after construction.
     */
    private final int switchId;
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;

    /**
     * Takes the providers in first, second order; every other constructor takes them in second,
     * first order, so the argument order differs between overloads.
     */
    public SwitchingProvider(Provider2 firstProvider, Provider2 secondProvider, int switchIdentifier) {
        switchId = switchIdentifier;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The trailing array is not stored; this overload and those below it are identical except for
     * that parameter's type.
     */
    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, byte[][] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, char[] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, short[] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, float[] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, byte[] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, int[] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, boolean[] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, int[][] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, short[][] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(Provider2 secondProvider, Provider2 firstProvider, int switchIdentifier, char[][] unusedData) {
        switchId = switchIdentifier;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                // Reads the Context straight from the first provider's value field instead of
                // calling get().
                return new ModelDownloadManager(
                    (Context) ((Holder6) firstProvider).value, 
                    ((ConfigProvider) secondProvider).get(), 
                    null);
            // Unlike case 0, both arguments come from calling get() on the wrapped providers.
            case 1:
                return new FlagsProvider(
                    ((Settings2) firstProvider.get()), 
                    ((SharedPreferences) secondProvider.get()));
            case 2:
                return new ConfigParamsFactory(
                    ((FlagsProvider) firstProvider.get()), 
                    ((LinkConfigProvider) ((Holder6) secondProvider).value));
            case 3:
                return new PackFileResolver(
                    (Context) ((Holder6) firstProvider).value, 
                    ((Encoding) secondProvider.get()), 
                    null, 
                    null);
            case 4:
                // The registry lookup key is a SwitchSupplier built from the context and 4, and
                // the value found there is cast to SharedPreferences.
                Context context = ((ContextProvider) firstProvider).get();
                SharedPreferences prefs = (SharedPreferences) ((ConfigProvider2) 
                    ((Registry2) secondProvider).get().lookup(
                        new SwitchSupplier(context, 
                        4))).getValue();
                Preconditions2.checkNotNull(prefs);
                return prefs;
            case 5:
                return new ExecutorRepository(
                    ((ListenableFuture2) firstProvider.get()), 
                    ((ExecutorSource) secondProvider.get()));
            case 6:
                // Builds a scheduled executor whose core size and thread priority come from the
                // configuration, sets the maximum size equal to the core size, then converts it
                // with CoreUtils.toListeningScheduled.
                PrimesThreadsConfigurations configs = 
                    ((PrimesThreadsConfigurations) secondProvider.get());
                ObjectHolder holder = ((ConfigHolder) firstProvider).get();
                int corePoolSize = configs.primesMetricExecutorPoolSize;
                ScheduledThreadPoolExecutor executor =
                    new ScheduledThreadPoolExecutor(
                        corePoolSize,
                        new PrimesThreadFactory(configs.primesMetricExecutorPriority),
                        new RejectionHandler());
                executor.setMaximumPoolSize(corePoolSize);
                ListenableFuture2 executorService =
                    CoreUtils.toListeningScheduled(executor);
                // When the holder carries a non-null override, the result of its a() call replaces
                // the executor service built above.
                Object override = holder.value;
                if (override != null) {
                    executorService =
                        ((brg) override).a();
                }
                Preconditions2.checkNotNull(executorService);
                return executorService;
            case 7:
                return new ExecutorSource(
                    ((ContextProvider) firstProvider).get(), 
                    ((ExecutorOptions) secondProvider.get()));
            // The second provider is called and its result discarded, and only then is the first
            // provider's ShutdownHook passed to ebv.p; cases 10 and 14 do the same.
            case 8:
                ((DelegatingProvider) secondProvider).get();
                return ebv.p((ShutdownHook) firstProvider.get());
            case 9:
                // The first provider is asked for its ShutdownHook only when e() on the second
                // provider's held value returns true; otherwise EmptySets.EMPTY is returned.
                ebv result = 
                    (((dxf) ((Holder6) secondProvider).value).e() ? 
                        ebv.p((ShutdownHook) firstProvider.get()) : 
                        EmptySets.EMPTY);
                Preconditions2.checkNotNull(result);
                return result;
            case 10:
                ((DelegatingProvider) secondProvider).get();
                return ebv.p((ShutdownHook) firstProvider.get());
            case 11:
                // Case 11 repeats case 9 exactly.
                ebv result2 = 
                    (((dxf) ((Holder6) secondProvider).value).e() ? 
                        ebv.p((ShutdownHook) firstProvider.get()) : 
                        EmptySets.EMPTY);
                Preconditions2.checkNotNull(result2);
                return result2;
            case 12:
                return new ResultCombiner(
                    ((ExecutorSource) firstProvider.get()), 
                    ((ListenableFuture2) secondProvider.get()));
            // Same shape as case 8, but the first provider's value is cast to Annotation instead
            // of ShutdownHook.
            case 13:
                ((DelegatingProvider) secondProvider).get();
                return ebv.p(((Annotation) firstProvider.get()));
            case 14:
                ((DelegatingProvider) secondProvider).get();
                return ebv.p((ShutdownHook) firstProvider.get());
            case 15:
                return new ResultHolder2(
                    ((Entry) firstProvider.get()), 
                    ((Dependency3) secondProvider).get());
            // Here and in cases 17 and 19, the second provider supplies the first constructor
            // argument.
            case 16:
                return new MessageBus(
                    ((SharedPreferences) secondProvider.get()), 
                    ((SurveyEventSink) firstProvider.get()));
            case 17:
                return new StyledAttributes(
                    ((SurveyEventSink) secondProvider.get()), 
                    ((EventLogger) firstProvider.get()));
            case 18:
                Context loggerContext = ((ContextProvider) firstProvider).get();
                // The activity type is fixed to PLAYGROUND; the second provider's
                // PlaygroundDependency is fetched but not passed on.
                ActivityType activityType = ActivityType.PLAYGROUND;
                Preconditions2.checkNotNull(activityType);
                PlaygroundDependency unusedDependency = (PlaygroundDependency) secondProvider.get();
                return new gex(
                    loggerContext, 
                    activityType);
            case 19:
                return new Scheduler(
                    ((Settings22) secondProvider.get()), 
                    ((Clock) firstProvider.get()));
            // Reached for any switchId other than 0 to 19, including negative ones.
            default:
                return new Controller(
                    ((ContextProvider) firstProvider).get(),
                    ((ReadyListener) secondProvider.get()),
                    null,
                    null,
                    null);
        }
    }
}
