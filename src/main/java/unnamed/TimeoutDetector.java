/*
 * Pipeline step that passes each frame's timestamp, YUV planes, size and strides to the inherited
 * checkTimeout. onFrame only fetches the three plane buffers.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutDetector extends ProcessingStep {
    public TimeoutDetector(PipelineConfigProto config, String name, LinkResultsConverter converter) {
        super(config, name, converter);
    }

    @Override
    public final void onFrame(Image2 frame) {
        frame.getYBuffer();
        frame.getUBuffer();
        frame.getVBuffer();
        Preconditions.checkState(true);
    }

    @Override
    public final boolean checkFrame(Image2 frame, int extra) {
        // The timestamp is converted from nanoseconds to microseconds by truncation, so 1,234,567
        // ns becomes 1234 µs; the planes are passed in V, Y, U order and extra is reduced by one.
        return checkTimeout(TimeUnit.MICROSECONDS.convert(((Long) frame.timestampNanos.get()).longValue(), TimeUnit.NANOSECONDS),
                frame.getVBuffer(), frame.getYBuffer(), frame.getUBuffer(), frame.getWidth(), frame.getHeight(),
                frame.getYStride(), frame.getUStride(), frame.getVStride(), extra - 1);
    }
}
