/*
 * Orders objects in one of two ways, chosen by the mode given at construction. Mode 0 compares
 * Viewport objects by how far their origin position lies from the PositionProto held in target,
 * nearer first. Every other mode, including the 1 used by createDefault, compares SyncState
 * objects through a SmartActionGeometry comparator. target is public and must hold the type that
 * the chosen mode casts it to before compare is called.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    private final int mode;
    public Object target;

    public DistanceComparator(final int mode) {
        this.mode = mode;
    }

    private DistanceComparator(final int mode, byte[] unused) {
        this.mode = mode;
        this.target = dwi.a;
    }

    public static DistanceComparator createDefault() {
        return new DistanceComparator(1, null);
    }

    /**
     * Squared distance gives the same order as true distance without a square root; a target at
     * (1, 2, 2) and an origin at (0, 0, 0) give 9. A missing origin or position falls back to the
     * default instance's position.
     */
    private final float squaredDistance(final Viewport viewport) {
        final Point2 origin = viewport.origin;
        PositionProto position = ((origin == null) ? Point2.DEFAULT_INSTANCE : origin).position;
        if (position == null) {
            position = PositionProto.DEFAULT_INSTANCE;
        }
        final Object target = this.target;
        cuk.n(target);
        final PositionProto targetPosition = (PositionProto) target;
        final float dx = targetPosition.x - position.x;
        final float dy = targetPosition.y - position.y;
        final float dz = targetPosition.z - position.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.mode) {
            default:
                final SyncState textBlock = (SyncState) o;
                final SyncState textBlock2 = (SyncState) o2;
                final dxf optional = (dxf) this.target;
                // When target's e() is true, the comparator is built around its b() value as a
                // PointF; otherwise the default geometry comparator is used.
                return optional.e() ? SmartActionGeometry.forPoint((PointF) optional.b()).compare(textBlock, textBlock2) : SmartActionGeometry.createDefault().compare(textBlock, textBlock2);
            case 0:
                return Float.compare(squaredDistance((Viewport) o), squaredDistance((Viewport) o2));
        }
    }
}
