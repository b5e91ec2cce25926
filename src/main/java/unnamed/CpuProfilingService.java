/*
 * Shutdown hook for CPU profiling. The constructor hands the executor and config provider to the
 * profiling component and memoizes a trace-file supplier (ProfilingProvider kind 0) and a
 * scheduler supplier. stop() queues a DispatchTask2 on the executor. refreshConfig reads the
 * current CpuProfilingConfigurations under this object's monitor, which is the same monitor
 * ProfilingProvider kind 0 locks while preparing the trace file.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CpuProfilingService implements ShutdownHook {
    public final eoe futureExecutor;
    public final gvw contextProvider;
    public static final efs logger =
            efs.m("com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService");

    public CpuProfilingService(
            ProfilingComponent cpuProfilingComponent,
            Context applicationContext,
            eoe futureExecutor,
            gvw contextProvider,
            hnn profilingProvider,
            hnn schedulerProvider) {
        new AtomicBoolean(false);
        new IntentFilter("android.intent.action.BATTERY_CHANGED");
        cpuProfilingComponent.create(futureExecutor, contextProvider, profilingProvider);
        this.futureExecutor = futureExecutor;
        this.contextProvider = contextProvider;
        ThreadChecks.memoize(new ProfilingProvider(this, applicationContext, 0));
        ThreadChecks.memoize(new SwitchSupplier(schedulerProvider, 7));
    }

    @Override
    public final void stop() {
        CoreUtils.executeRunnable(new DispatchTask2(this, 5), futureExecutor);
    }

    public final synchronized void refreshConfig() {
        // contextProvider must supply a CpuProfilingConfigurations, or the cast throws
        // ClassCastException.
        CpuProfilingConfigurations configs = (CpuProfilingConfigurations) contextProvider.get();
    }
}
