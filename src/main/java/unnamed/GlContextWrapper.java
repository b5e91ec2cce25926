package unnamed;

/** The render thread's GL context as the renderer uses it: tasks run on its executor. */
public final class GlContextWrapper implements GlContext {
    private final GlExecutor executor;
    private volatile boolean released;

    public GlContextWrapper(GlExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        if (released) {
            throw new IllegalStateException("GL context released.");
        }
        executor.execute(task);
    }

    @Override
    public EglContext getEglContext() {
        return executor.callbacks.eglContext();
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    /** The context's own 1x1 surface as a target. */
    @Override
    public GlResource getTarget() {
        return new GlResource(this, Pipelines.create(this, () -> PresentationTarget.forContextSurface(getEglContext())), null);
    }

    @Override
    public TaskFuture close() {
        TaskFuture closed = Pipelines.create(this, () -> {
            getEglContext().release();
            return null;
        });
        released = true;
        return closed;
    }

    @Override
    public TaskFuture closeAsync() {
        return close();
    }
}
