package unnamed;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/** Builder for {@link SurfaceBuffer} objects. */
public final class SurfaceBufferBuilder {
    /**
     * Used as the maxImages argument of both ImageReader.newInstance and ImageWriter.newInstance,
     * so the reader and the writer hold the same number of images.
     */
    private final int format;
    private boolean synchronous = false;
    private Surface surface;
    /**
     * imageFormat stays 0 unless usePrivateFormat is called before createBuffer.
     */
    private int width, height, imageFormat = 0;
    private Handler handler = null;
    private int openBuffers = 0;

    /** @param format maximum number of images held by the reader and the writer of each buffer */
    public SurfaceBufferBuilder(int format) {
        this.format = format;
    }

    /** Makes buffers built afterwards run in synchronous mode. */
    public final synchronized void enableSynchronous() {
        synchronous = true;
    }

    /** Sets the surface that the writer of each buffer writes to. */
    public final synchronized void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** Sets the width and height in pixels of the reader's images. */
    public final synchronized void setSize(int newWidth, int newHeight) {
        this.width = newWidth;
        this.height = newHeight;
    }

    /** Makes the reader produce images in {@link ImageFormat#PRIVATE} format. */
    public final synchronized void usePrivateFormat() {
        imageFormat = ImageFormat.PRIVATE;
    }

    /**
     * Builds the surface buffer object with the current parameters. The first buffer also starts
     * the handler thread shared by all buffers; the last open buffer quits it when closed.
     */
    public final synchronized SurfaceBuffer createBuffer() {
        final ImageReader reader = ImageReader.newInstance(width, height, imageFormat, format);
        final ImageWriter writer;
        try {
            writer = ImageWriter.newInstance(surface, format);
        } catch (RuntimeException e) {
            reader.close();
            throw e;
        }
        final SurfaceBuffer newSurfaceBuffer = new SurfaceBuffer(reader, writer, synchronous);
        newSurfaceBuffer.resources.add(reader);
        newSurfaceBuffer.resources.add(writer);
        // Only the first buffer starts the thread. Every buffer registers a release, and the
        // looper quits when the last open buffer closes.
        if (handler == null) {
            final HandlerThread thread = new HandlerThread("surface-buffer");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        openBuffers++;
        // This is added after the reader and writer, so the thread quits only after both have
        // closed.
        newSurfaceBuffer.resources.add((AutoCloseable) this::releaseHandler);
        Checks.checkNotNull(handler);
        // Both listeners run on the shared handler thread, not on the thread that called
        // createBuffer.
        reader.setOnImageAvailableListener(newSurfaceBuffer.imageListener, handler);
        writer.setOnImageReleasedListener(newSurfaceBuffer.releaseListener, handler);
        return newSurfaceBuffer;
    }

    private synchronized void releaseHandler() {
        if (--openBuffers == 0 && handler != null) {
            handler.getLooper().quit();
            handler = null;
        }
    }
}
