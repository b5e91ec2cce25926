package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders text clusters (lists of lines) in reading order for the frame's rotation: by the first
 * line's position along the direction text runs down the turned image.
 */
public final class RotationComparator implements Comparator {
    private final int rotation;
    private final int kind;

    public RotationComparator(int rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    private float key(Object cluster) {
        List lines = (List) cluster;
        if (lines.isEmpty()) {
            return Float.MAX_VALUE;
        }
        RotatedBox box = ItemComparator.box(lines.get(0));
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                return box.x;
            case 180:
                return -box.y;
            case 270:
                return -box.x;
            default:
                return box.y;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(key(a), key(b));
    }
}
