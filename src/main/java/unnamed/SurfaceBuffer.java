package unnamed;

import android.media.ImageReader;
import android.media.ImageWriter;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Pairs an {@link ImageReader} with an {@link ImageWriter} and closes its registered resources on
 * {@link #close()}.
 */
public final class SurfaceBuffer implements AutoCloseable {
    public final ImageReader reader;
    public final ImageWriter writer;
    public final ImageReader.OnImageAvailableListener imageListener;
    public final ImageWriter.OnImageReleasedListener releaseListener;
    /** Guards closing of the buffer. */
    public final Object lock = new Object();
    /** List of resources to close on {@link #close()}. */
    public final List<AutoCloseable> resources = Collections.synchronizedList(EntityTypeSets.newList());
    public int pendingImages = 0;
    /** True once {@link #close()} has been called. */
    public boolean closed = false;

    public SurfaceBuffer(ImageReader reader, ImageWriter writer, boolean synchronous) {
        this.reader = reader;
        this.writer = writer;
        // The listener gets the reader's maxImages, which is the builder's format value.
        imageListener = new ImageAvailableHandler(this, synchronous,
                reader.getMaxImages(), writer);
        releaseListener = new ImageReleaseHandler(this);
    }

    @Override
    public final void close() {
        // closed is set under lock before any resource closes. A failing resource is logged and
        // does not stop the rest from closing.
        synchronized (lock) {
            closed = true;
            // Resources close in the order they were added: reader, writer, then the thread quit
            // if this buffer holds it.
            for (AutoCloseable resource : resources) {
                try {
                    resource.close();
                } catch (Exception e) {
                    Log.w("SurfaceBuffer", "Error while trying to close resource", e);
                }
            }
        }
    }
}
