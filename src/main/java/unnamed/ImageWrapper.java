/*
 * Adapts an android.media.Image to the ImageProxy interface. Format, size and timestamp are copied
 * at construction, so they stay readable after close(). Every call that touches the Image itself
 * runs under one lock, so it cannot interleave with close(). Failures on a closed image are
 * absorbed: crop calls keep a local copy, and getHardwareBuffer returns null. Planes are wrapped
 * once and cached, and equality and hashing use only the four copied values.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.media.Image;

import com.google.android.libraries.lens.lenslite.api.ImageProxy;

import java.util.Arrays;
import java.util.List;

public final class ImageWrapper implements ImageProxy {
    private final Image image;
    private final int format;
    private final int width;
    private final int height;
    private final long timestamp;
    /**
     * Serialises close, crop, hardware-buffer and first plane access on the Image.
     */
    private final Object lock = new Object();

    /**
     * Volatile so that the unlocked null check in getPlanes sees a list fully built by another
     * thread.
     */
    private volatile ebf cachedPlanes;
    /**
     * Last crop that was set or read back; returned when the Image throws IllegalStateException.
     */
    private Rect cropRect;

    public ImageWrapper(Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.image.close();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any ImageProxy with the same format, width, height and timestamp counts as equal, not
        // just another ImageWrapper. hashCode uses the same four values, so equal wrappers hash
        // alike.
        if (other == null) {
            return false;
        }
        if (!(other instanceof ImageProxy)) {
            return false;
        }
        ImageProxy that = (ImageProxy) other;

        boolean fieldsMatch = that.getFormat() == this.format &&
                that.getWidth() == this.width &&
                that.getHeight() == this.height &&
                that.getTimestamp() == this.timestamp;

        return fieldsMatch;
    }

    @Override
    public final int getFormat() {
        return this.format;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void setCropRect(Rect cropRectangle) {
        synchronized (this.lock) {
            // Stored before the Image is touched, so the value survives if the Image is already
            // closed and throws.
            this.cropRect = cropRectangle;
            try {
                this.image.setCropRect(cropRectangle);
            } catch (IllegalStateException ignored) {}
        }
    }

    @Override
    public final Rect getCropRect() {
        synchronized (this.lock) {
            try {
                // While the Image is open, the cached copy follows whatever the Image reports.
                // Once it throws, the last stored value is returned, which is null if none was
                // ever set or read.
                this.cropRect = this.image.getCropRect();
            } catch (IllegalStateException ignored) {}

            return this.cropRect;
        }
    }

    @Override
    public final HardwareBuffer getHardwareBuffer() {
        // Image.getHardwareBuffer exists only from API level 28, so older platforms throw
        // NoSuchMethodError; both failure paths yield null.
        try {
            synchronized (this.lock) {
                return this.image.getHardwareBuffer();
            }
        } catch (NoSuchMethodError e) {
            return null;
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Override
    public final List<ImageProxy.Plane> getPlanes() {
        // Double-checked: the unlocked check skips the lock once planes are cached, and the locked
        // check stops two threads that both saw null from building the list twice.
        if (this.cachedPlanes == null) {
            synchronized (this.lock) {
                if (this.cachedPlanes == null) {
                    Image.Plane[] actualPlanes = this.image.getPlanes();
                    ebf planes;
                    // A null plane array gets its own list from ebf.q() rather than entering the
                    // loop, which would fail on null.
                    if (actualPlanes == null) {
                        planes = ebf.q();
                    } else {
                        eba builder = new eba();
                        for (int i = 0, n = actualPlanes.length; i < n; ++i) {
                            Image.Plane plane = actualPlanes[i];
                            builder.d(new ImagePlane(plane));
                        }

                        ebf immutableList = builder.c();
                        planes = immutableList;
                    }

                    // Kept for the wrapper's whole life, so later calls return this list even
                    // after close().
                    this.cachedPlanes = planes;
                }
            }
        }

        return this.cachedPlanes;
    }

    @Override
    public final int hashCode() {
        Object[] hashFields = new Object[]{this.format, this.width, this.height, this.timestamp};
        return Arrays.hashCode(hashFields);
    }

    @Override
    public final String toString() {
        String formatDescription;
        // Codes are the platform's ImageFormat and PixelFormat values; any other code prints as
        // its decimal number. Example: format 35, width 640 and timestamp 1000 give
        // "Image-YUV_420_888w640-1000".
        switch (this.format) {
            case 0:
                formatDescription = "UNKNOWN";
                break;
            case 4:
                formatDescription = "RGB_565";
                break;
            case 16:
                formatDescription = "NV16";
                break;
            case 17:
                formatDescription = "NV21";
                break;
            case 20:
                formatDescription = "YUY2";
                break;
            case 32:
                formatDescription = "RAW_SENSOR";
                break;
            case 34:
                formatDescription = "PRIVATE";
                break;
            case 35:
                formatDescription = "YUV_420_888";
                break;
            case 37:
                formatDescription = "RAW10";
                break;
            case 38:
                formatDescription = "RAW12";
                break;
            case 39:
                formatDescription = "YUV_422_888";
                break;
            case 40:
                formatDescription = "YUV_444_888";
                break;
            case 41:
                formatDescription = "FLEX_RGB_888";
                break;
            case 42:
                formatDescription = "FLEX_RGBA_8888";
                break;
            case 256:
                formatDescription = "JPEG";
                break;
            case 257:
                formatDescription = "POINT_CLOUD";
                break;
            case 842094169:
                formatDescription = "YV12";
                break;
            case 1144402265:
                formatDescription = "DEPTH16";
                break;
            default:
                formatDescription = Integer.toString(this.format);
        }

        String timestampString = Long.toString(this.timestamp);
        String widthString = Integer.toString(this.width);

        // Height is not part of the string, so two images that differ only in height print alike.
        return "Image-" + formatDescription + "w" + widthString + "-" + timestampString;
    }
}
