package unnamed;

/** A texture that frames are drawn into, made on a GL context; a canvas makes it a draw target. */
public final class VideoEncoder extends Pipelines implements FutureSource {
    public final GlContext glContext;

    public VideoEncoder(GlContext glContext, TaskFuture texture) {
        super(glContext, texture);
        this.glContext = glContext;
    }

    public static VideoEncoder create(GlContext glContext, Rgba8888Format format) {
        return new VideoEncoder(glContext, create(glContext, new PipelineStage(glContext, format, 2)));
    }

    public GlTexture getTexture() {
        return (GlTexture) getValue();
    }

    public SizeSpec getSize() {
        return getTexture().format.size;
    }

    /** Told when the texture is made, or fails to be. */
    public void setCallback(FutureCallback callback) {
        Futures.addCallback(future, callback, DirectExecutors.DIRECT);
    }

    @Override
    public TaskFuture closeAsync() {
        return create(glContext, () -> {
            getTexture().release();
            return Unit.INSTANCE;
        });
    }

    public void close() {
        closeAsync();
    }
}
