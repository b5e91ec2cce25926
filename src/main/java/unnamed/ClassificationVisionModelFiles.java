/*
 * Holds the two file descriptors a classification vision model is loaded from, the model and its
 * label map. It gives the pair value-style equals, hashCode and toString. Both fields are public
 * and mutable, and must be non-null before any of those three methods runs, since each one
 * dereferences both fields.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ClassificationVisionModelFiles {
    public ParcelFileDescriptor modelFd;
    public ParcelFileDescriptor labelMapFd;

    public ClassificationVisionModelFiles() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ClassificationVisionModelFiles) {
            ClassificationVisionModelFiles that = (ClassificationVisionModelFiles) other;
            return modelFd.equals(that.modelFd) && labelMapFd.equals(that.labelMapFd);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes in field order, as (1000003 ^ hash(modelFd)) * 1000003 ^
        // hash(labelMapFd), so the order of the fields matters.
        int h = 1000003;
        h ^= modelFd.hashCode();
        h *= 1000003;
        h ^= labelMapFd.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ClassificationVisionModelFiles{modelFd=" + modelFd.toString() + ", labelMapFd=" + labelMapFd.toString() + "}";
    }

    public ClassificationVisionModelFiles(ParcelFileDescriptor modelFd, ParcelFileDescriptor labelMapFd) {
        this.modelFd = modelFd;
        this.labelMapFd = labelMapFd;
    }
}
