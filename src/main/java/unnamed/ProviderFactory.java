/*
 * Builds one of many app objects chosen by kind, using the wrapped provider as its input; the
 * provider's concrete type must match what the chosen case casts it to. Cases 0 and 2 to 6 build
 * metric configurations whose enabled state comes from a flag read through FlagReader with the
 * Context. Several cases return the provider's own result after a not-null check, two register the
 * new object with an ObserverRegistry before returning it, and any kind outside 0 to 19 builds a
 * GlRenderer. Nothing is cached, so each get call repeats the work for its case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;

import java.io.File;
import java.util.concurrent.Executors;

public final class ProviderFactory implements Provider2 {
    /**
     * Selects the branch of get; values 0 to 19 have their own cases and every other value reaches
     * the default.
     */
    private final int kind;
    /**
     * The type this must have depends on kind: a ContextProvider for most cases, but an
     * AppContextProvider, a logger, a String, a SceneRenderer, a MessageBus, preferences, a
     * MainThreadPoster, a registry or an Activity for others.
     */
    private final Provider2 contextProvider;

    public ProviderFactory(Provider2 contextProvider, int kind) {
        super();
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            // Each metric case creates a builder, sets enabled from its own ORNAMENT flag read
            // with the Context, and returns the built object; cases 2 to 6 repeat this pattern
            // with other metric types.
            case 0: {
                Context context = ((ContextProvider) this.contextProvider).get();
                BatteryMetricBuilder builder = BatteryMetricFactory.create();
                builder.setEnabled(FlagReader.readFlag(context, "ORNAMENT:enable_battery_metric"));
                return builder.build();
            }
            case 1: {
                ReportingEventLogger eventLogger = (ReportingEventLogger) this.contextProvider.get();
                // checkNotNull guards the provider's result before it is returned.
                Preconditions2.checkNotNull(eventLogger);
                return eventLogger;
            }
            case 2: {
                Context context = ((ContextProvider) this.contextProvider).get();
                MemoryMetricBuilder builder = ResultHolder.create();
                builder.setEnabled(FlagReader.readFlag(context, "ORNAMENT:enable_memory_metric"));
                return builder.build();
            }
            case 3: {
                Context context = ((ContextProvider) this.contextProvider).get();
                CrashMetricBuilder builder = CrashMetricFactory.create();
                builder.setEnabled(FlagReader.readFlag(context, "ORNAMENT:enable_crash_metric"));
                return builder.build();
            }
            case 4: {
                Context context = ((ContextProvider) this.contextProvider).get();
                NetworkMetricBuilder builder = NetworkMetricFactory.create();
                builder.setEnabled(FlagReader.readFlag(context, "ORNAMENT:enable_network_metric"));
                return builder.build();
            }
            case 5: {
                Context context = ((ContextProvider) this.contextProvider).get();
                PackageMetricBuilder builder = PackageMetricFactory.create();
                builder.setEnabled(FlagReader.readFlag(context, "ORNAMENT:enable_package_metric"));
                return builder.build();
            }
            case 6: {
                Context context = ((ContextProvider) this.contextProvider).get();
                TimerMetricBuilder builder = TimerMetricFactory.create();
                builder.setEnabled(FlagReader.readFlag(context, "ORNAMENT:enable_timer_metric"));
                return builder.build();
            }
            case 7: {
                // Here the provider must be an AppContextProvider rather than a ContextProvider;
                // the process name is derived from its Context.
                String processName = ProcessNameUtil.getProcessName(((AppContextProvider) this.contextProvider).get());
                Preconditions2.checkNotNull(processName);
                return processName;
            }
            case 8: {
                // Expects the provider to yield a process name String and looks up the info for
                // it.
                ProcessInfo info = ProcessNameUtil.getInfo((String) this.contextProvider.get());
                Preconditions2.checkNotNull(info);
                return info;
            }
            case 9: {
                SceneRenderer sceneRenderer = (SceneRenderer) this.contextProvider.get();
                return new SceneTracker(sceneRenderer);
            }
            case 10: {
                MessageBus messageBus = (MessageBus) this.contextProvider.get();
                // The three extra constructor arguments are passed as null.
                return new ShownStateAggregator(messageBus, null, null, null);
            }
            case 11: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.contextProvider.get();
                return new ObjectHolder(sharedPreferences);
            }
            case 12: {
                MainThreadPoster mainThreadPoster = (MainThreadPoster) this.contextProvider.get();
                return new ChipManager(mainThreadPoster);
            }
            case 13: {
                Context context = ((ContextProvider) this.contextProvider).get();
                // The (byte[]) cast fixes which two-argument ObjectHolder constructor receives the
                // null.
                return new ObjectHolder(context, (byte[]) null);
            }
            case 14: {
                ClockListener clock = new ClockListener();
                ((ObserverRegistry) this.contextProvider.get()).register(clock);
                return clock;
            }
            case 15: {
                // Each call creates a new cached thread pool, wraps it as a listening service and
                // hands it to a FutureExecutorImpl that is registered the same way as the clock.
                ListeningExecutorService executorService = CoreUtils.toListeningService(Executors.newCachedThreadPool());
                Preconditions2.checkNotNull(executorService);
                FutureExecutorImpl futureExecutorImpl = new FutureExecutorImpl(executorService);
                ((ObserverRegistry) this.contextProvider.get()).register(futureExecutorImpl);
                return futureExecutorImpl;
            }
            case 16: {
                Activity activity = (Activity) this.contextProvider.get();
                return new MainThreadPoster(activity);
            }
            case 17: {
                File filesDir = ((ContextProvider) this.contextProvider).get().getFilesDir();
                Preconditions2.checkNotNull(filesDir);
                return filesDir;
            }
            case 18: {
                // Looks up UserManager by the "user" service name and returns isDemoUser as a
                // boxed Boolean.
                return ((UserManager) ((ContextProvider) this.contextProvider).get().getSystemService("user")).isDemoUser();
            }
            case 19: {
                Context context = ((ContextProvider) this.contextProvider).get();
                return new MessageBus(context);
            }
            // Any kind not matched above, negatives included, builds a GlRenderer.
            default: {
                Context context = ((ContextProvider) this.contextProvider).get();
                return new GlRenderer(context);
            }
        }
    }
}
