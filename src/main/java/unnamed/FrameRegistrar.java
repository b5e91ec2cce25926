package unnamed;

import android.media.MediaFormat;

/**
 * Registers the given surface source with the {@link MediaEncoder}, sets {@code completer} to the
 * source's future transformed by a {@link TaskDispatcher} for {@code format}, and returns the
 * source.
 */
public final class FrameRegistrar implements Transformer {
    public final MediaEncoder encoder;
    public final MediaFormat format;
    public final TaskFuture completer;

    public FrameRegistrar(MediaEncoder encoder, MediaFormat format, TaskFuture completer) {
        this.encoder = encoder;
        this.format = format;
        this.completer = completer;
    }

    @Override
    public final Object apply(Object input) {
        SurfaceSource source = (SurfaceSource) input;
        // Adding the source here lets MediaEncoder start and stop reach it. A source added after
        // start is never started, but it is still stopped.
        encoder.encoders.add(source);
        // Kind 0 passes the two muxer keys between this format and the source's output format,
        // then returns the output format.
        completer.setFuture(
                FutureTransforms.transform(
                        source.getFuture(), new TaskDispatcher(format, 0), NoOpCallback.INSTANCE));
        return source;
    }
}
