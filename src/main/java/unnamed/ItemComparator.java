package unnamed;

import java.util.Comparator;

/** Orders the lines of a text cluster top to bottom, then left to right (kind 5). */
public final class ItemComparator implements Comparator {
    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    static RotatedBox box(Object line) {
        RotatedBox box = ((SceneConfig) line).geometry;
        return box == null ? RotatedBox.DEFAULT_INSTANCE : box;
    }

    @Override
    public int compare(Object a, Object b) {
        RotatedBox first = box(a);
        RotatedBox second = box(b);
        int byY = Float.compare(first.y, second.y);
        return byY != 0 ? byY : Float.compare(first.x, second.x);
    }
}
