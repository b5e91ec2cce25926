/*
 * Holds the single file descriptor an embedder vision model is loaded from. Its equals, hashCode
 * and toString all dereference it, so it must be set before they are used.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class EmbedderVisionModelFiles {
    public ParcelFileDescriptor modelFd;

    /**
     * Leaves modelFd null; assign it before any equality check, hashing or printing.
     */
    public EmbedderVisionModelFiles() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EmbedderVisionModelFiles) {
            EmbedderVisionModelFiles that = (EmbedderVisionModelFiles) other;
            return modelFd.equals(that.modelFd);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= modelFd.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "EmbedderVisionModelFiles{modelFd=" + modelFd.toString() + "}";
    }

    public EmbedderVisionModelFiles(ParcelFileDescriptor modelFd) {
        this.modelFd = modelFd;
    }
}
