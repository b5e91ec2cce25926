package unnamed;

import android.view.Surface;

/** Encoder component that exposes a {@link Surface}. */
public interface SurfaceSource extends EncoderComponent {
    /** Returns this source's surface. */
    Surface getSurface();

    /** Returns a future of this source's output media format. */
    AsyncResult getFuture();

    /**
     * Returns the OutputBuffer paired with this source.
     */
    OutputBuffer getOutputBuffer();
}
