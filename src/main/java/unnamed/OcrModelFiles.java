/*
 * Holds the single file descriptor an OCR model is loaded from. Its equals, hashCode and toString
 * all dereference it, so it must be non-null before they are used.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class OcrModelFiles {
    public ParcelFileDescriptor ocrFd;

    public OcrModelFiles() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OcrModelFiles) {
            OcrModelFiles that = (OcrModelFiles) other;
            return ocrFd.equals(that.ocrFd);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= ocrFd.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "OcrModelFiles{ocrFd=" + ocrFd.toString() + "}";
    }

    public OcrModelFiles(ParcelFileDescriptor ocrFd) {
        this.ocrFd = ocrFd;
    }

    /**
     * Equivalent to calling the one-argument constructor.
     */
    public static OcrModelFiles create(ParcelFileDescriptor ocrFd) {
        return new OcrModelFiles(ocrFd);
    }
}
