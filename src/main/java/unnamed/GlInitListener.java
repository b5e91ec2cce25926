package unnamed;

import android.opengl.EGL14;

/** Keeps the render thread's EGL context current before each GL task. */
public final class GlInitListener implements GlExecutor.TaskListener {
    public final GlExecutor executor;
    public final GlTaskFuture<EglContext> contextFuture;

    public GlInitListener(GlExecutor executor, GlTaskFuture<EglContext> contextFuture, byte[] unused, byte[] unused2) {
        this.executor = executor;
        this.contextFuture = contextFuture;
    }

    @Override
    public void beforeTask() {
        // A task may have made a window surface current; the next one starts on the context.
        if (!contextFuture.isDone()) {
            return;
        }
        EglContext context = TaskUtils.getDone(contextFuture);
        if (!context.context.equals(EGL14.eglGetCurrentContext())
                || !context.surface.equals(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW))) {
            context.makeCurrent();
        }
    }
}
