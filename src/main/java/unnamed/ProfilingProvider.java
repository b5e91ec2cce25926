/*
 * Supplier with five behaviours picked by kind in a(). Kind 0 prepares an empty per-process trace
 * file, 1 builds config params from flags, 2 resolves a provider, 3 creates a randomized object
 * from a sampling rate, and any other kind builds an hmy from an intercepted stub. Each
 * constructor stores two typed dependencies in the untyped target and input fields, and a() casts
 * them back for its branch. A kind must therefore be paired with the constructor that stores the
 * types its branch expects.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

/** Supplier whose result depends on {@code kind}. */
public final class ProfilingProvider implements dya {
    private final int kind;
    public final Object target;
    public final Object input;

    public ProfilingProvider(FlagsProvider target, LinkConfigProvider input, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    public ProfilingProvider(ObjectHolder target, gvw input, int kind, byte[] overload) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    /**
     * Unlike the other constructors, the first parameter goes to input and the context goes to
     * target.
     */
    public ProfilingProvider(CpuProfilingService input, Context target, int kind) {
        this.kind = kind;
        this.input = input;
        this.target = target;
    }

    public ProfilingProvider(ProviderResolver target, hnn input, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    public ProfilingProvider(dya target, List input, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Object montageElfSource = this.input;
                Context app = (Context) this.target;
                // Locks on input, the CpuProfilingService, whose synchronized refreshConfig uses
                // the same monitor, so file setup and a config refresh never overlap.
                synchronized (montageElfSource) {
                    String processName = PowerManagerHelper.getProcessName();
                    String traceName = processName + ".trace";
                    // Example: process com.example.app:bg gives a directory named from a fixed
                    // prefix plus that name, holding the file com.example.app:bg.trace.
                    File profilingDirectory = new File(app.getFilesDir(), "primes_profiling_" + processName);


                    if (profilingDirectory.exists() || profilingDirectory.mkdir()) {


                        File fileToClear = new File(profilingDirectory, traceName);
                        // The file is marked for deletion when the VM exits, and any existing copy
                        // is deleted now, so the returned file holds no trace from an earlier run.
                        // A RuntimeException from the deletion is logged and ignored.
                        fileToClear.deleteOnExit();

                        try {
                            if (fileToClear.exists()) {
                                fileToClear.delete();
                            }
                        } catch (RuntimeException exception) {
                            ((efq) ((efq) ((efq) CpuProfilingService.logger.c()).g(exception))
                                    .h("com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService", "clearFileAndSwallowResultingExceptions", 368, "CpuProfilingService.java"))
                                    .n("Exception when clearing trace file.");
                        }

                        return dxf.g(fileToClear);

                    } else {
                        ((efq) ((efq) CpuProfilingService.logger.c())
                                .h("com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService", "lambda$new$0", 117, "CpuProfilingService.java"))
                                .n("Could not create directory");
                        // When the directory neither exists nor can be created, the failure is
                        // logged and dwi.a is returned instead of a file.
                        return dwi.a;
                    }
                }
            case 1:
                FlagsProvider configSource = (FlagsProvider) this.target;
                LinkConfigProvider monitor = (LinkConfigProvider) this.input;
                int codecVersion = ConfigParamsFactory.DEFAULT_ZERO;
                return ConfigParamsFactory.buildConfig(configSource.getFlags(), monitor);
            case 2:
                ProviderResolver parishioner = (ProviderResolver) this.target;
                hnn childThreadProvider = (hnn) this.input;
                return parishioner.resolve(childThreadProvider);
            case 3:
                efs createTAG = Entry.logger;
                // The rate is read from the SamplingConfig supplier on each call, so the fraction
                // reflects the config at that moment.
                float fraction = ((SamplingConfig) ((gvw) this.input).get()).rate;
                return ((ObjectHolder) this.target).createRandomized(fraction);
            default:
                dya channelSupplier = (dya) this.target;
                List interceptorList = (List) this.input;

                // Calls the target supplier's a() each time, wraps the result with the interceptor
                // list, and pairs it with a config built with hnb.FUTURE.
                hap preConfiguredStub = hck.c((hap) channelSupplier.a(), interceptorList);
                hao config = hao.a.c(hnc.a, hnb.FUTURE);
                return new hmy(preConfiguredStub, config);
        }
    }
}
