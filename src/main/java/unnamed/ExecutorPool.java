package unnamed;

/**
 * The component's constant bindings in one provider class, picked by kind: 2 the lens background
 * executors, 3 a CoordinateTransforms, 4 a TraceRecorder. Each holder class keeps one instance.
 */
public final class ExecutorPool implements gwe {
    private final int kind;

    public ExecutorPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                return new BackgroundExecutorsImpl(new StrictPolicyImpl(0));
            case 3:
                return new CoordinateTransforms();
            case 4:
                return new TraceRecorder();
            default:
                throw new IllegalStateException("No binding for kind " + kind);
        }
    }

    public static boolean isMainThread() {
        return ThreadChecks.isMainThread();
    }
}
