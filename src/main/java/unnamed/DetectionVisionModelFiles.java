/*
 * Holds the three file descriptors a detection vision model is loaded from: the model, its label
 * map and its anchors. It gives them value-style equals, hashCode and toString. Every field must
 * be non-null before those methods run, since each one dereferences all three.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class DetectionVisionModelFiles {
    public ParcelFileDescriptor modelFd;
    public ParcelFileDescriptor labelMapFd;
    public ParcelFileDescriptor anchorsFd;

    public DetectionVisionModelFiles() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DetectionVisionModelFiles) {
            DetectionVisionModelFiles that = (DetectionVisionModelFiles) other;
            return modelFd.equals(that.modelFd) && labelMapFd.equals(that.labelMapFd) && anchorsFd.equals(that.anchorsFd);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in field order, multiplying by 1000003 between XORs, so the same
        // descriptors in a different order generally hash differently.
        int h = 1000003;
        h ^= modelFd.hashCode();
        h *= 1000003;
        h ^= labelMapFd.hashCode();
        h *= 1000003;
        h ^= anchorsFd.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "DetectionVisionModelFiles{modelFd=" + modelFd.toString() + ", labelMapFd=" + labelMapFd.toString() + ", anchorsFd=" + anchorsFd.toString() + "}";
    }

    public DetectionVisionModelFiles(ParcelFileDescriptor modelFd, ParcelFileDescriptor labelMapFd, ParcelFileDescriptor anchorsFd) {
        this.modelFd = modelFd;
        this.labelMapFd = labelMapFd;
        this.anchorsFd = anchorsFd;
    }
}
