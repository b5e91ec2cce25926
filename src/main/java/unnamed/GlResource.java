package unnamed;

import java.util.concurrent.Executor;

/**
 * A draw target, shader or program made on a GL context. get() and getTarget() give the object;
 * getValue() gives a target's pixel format, and the object itself for the others.
 */
public final class GlResource extends Pipelines implements FutureSource {
    public final GlContext context;

    public GlResource(GlContext context, TaskFuture future, byte[] unused) {
        super(context, future);
        this.context = context;
    }

    public GlResource(GlContext context, TaskFuture future, byte[] unused, byte[] unused2) {
        this(context, future, unused);
    }

    /** A canvas on the texture that textureOwner holds. */
    public static GlResource of(Owned textureOwner) {
        GlContext context = ((VideoEncoder) textureOwner.getOwned()).glContext;
        return new GlResource(context, create(context, () -> Canvases.createCanvasForTexture(textureOwner, false)), null);
    }

    /** A canvas with depth on the texture that textureOwner holds. */
    public static GlResource fromFuture(Owned textureOwner) {
        GlContext context = ((VideoEncoder) textureOwner.getOwned()).glContext;
        return new GlResource(context, create(context, () -> Canvases.createCanvasForTexture(textureOwner, true)), null);
    }

    /** The window target of the Surface that surfaceOwner holds, of the given size. */
    public static GlResource wrap(GlContext context, Owned surfaceOwner, SizeSpec size) {
        return new GlResource(context, create(context,
                () -> PresentationTarget.forWindow(context.getEglContext(), surfaceOwner.getOwned(), new Rgba8888Format(size))), null);
    }

    public static GlResource compileShader(GlContext context, int type, String source) {
        return new GlResource(context, create(context, () -> GlShader.compile(type, source)), null);
    }

    public Object get() {
        return super.getValue();
    }

    public Object getTarget() {
        return get();
    }

    @Override
    public Object getValue() {
        Object value = get();
        return value instanceof PresentationTarget ? ((PresentationTarget) value).format : value;
    }

    /** Told when the object is made, or fails to be. */
    public void addCallback(FutureCallback callback) {
        Futures.addCallback(future, callback, DirectExecutors.DIRECT);
    }

    /** Runs consumer with the object on the GL thread. */
    public TaskFuture applyConsumer(ListenableResult consumer) {
        return future.onSuccess(context, consumer);
    }

    /** Applies function to the object on executor. */
    public TaskFuture transform(Executor executor, ListenableResult function) {
        return future.onSuccess(executor, function);
    }

    /** Releases the object on the GL thread. */
    @Override
    public TaskFuture closeAsync() {
        return create(context, () -> {
            Object value = get();
            if (value instanceof PresentationTarget) {
                ((PresentationTarget) value).release();
            } else if (value instanceof GlShader) {
                ((GlShader) value).close();
            } else if (value instanceof GlProgram) {
                ((GlProgram) value).close();
            }
            return Unit.INSTANCE;
        });
    }

    public void close() {
        closeAsync();
    }
}
