/*
 * Stores a four-corner shape as mutable PointF objects and compares shapes regardless of which
 * corner is listed first. The constructors fill the points from a rectangle or a flat list of x
 * and y values, and setCoordinates rewrites the same PointF objects in place. Callers read corners
 * with getPoint, size or the iterator, and the iterator goes through a read-only view of the same
 * list. equals looks for this polygon's first corner in the other one and then walks both in the
 * same direction, wrapping around.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Polygon implements Iterable<PointF> {
    public final List<PointF> points;
    /**
     * The unmodifiable view wraps points and is not a copy, so it always shows the current
     * corners; removing through the iterator throws UnsupportedOperationException.
     */
    public final List<PointF> pointsView;

    /**
     * The no-argument polygon has size 0 until setCoordinates is called.
     */
    public Polygon() {
        this.points = new ArrayList<>();
        this.pointsView = Collections.unmodifiableList(this.points);
    }

    public Polygon(final RectF rectF) {
        this.points = new ArrayList<>();
        this.pointsView = Collections.unmodifiableList(this.points);
        // The corners go clockwise in screen coordinates: top-left, top-right, bottom-right,
        // bottom-left. For example, RectF(0,0,2,1) gives [0,0], [2,0], [2,1], [0,1].
        this.setCoordinates(rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom, rectF.left, rectF.bottom);
    }

    public Polygon(final float... coordinates) {
        this.points = new ArrayList<>();
        this.pointsView = Collections.unmodifiableList(this.points);
        this.setCoordinates(coordinates);
    }

    public final int size() {
        return this.points.size();
    }

    public final PointF getPoint(final int index) {
        // Returns the stored PointF itself, so changing its x or y changes this polygon.
        return this.points.get(index);
    }

    public final void setCoordinates(final float... array) {
        Preconditions.checkArgument(true, "must be even number of coordinates");
        // Always keeps four points, taken from the first eight values.
        while (this.points.size() < 4) {
            this.points.add(new PointF());
        }
        if (this.points.size() > 4) {
            // Removes the leading entries so that the last four PointF objects are kept and then
            // overwritten below.
            this.points.subList(0, this.points.size() - 4).clear();
        }
        for (int i = 0; i < 8; i += 2) {
            // Index i/2 pairs values 0 and 1 with corner 0, values 6 and 7 with corner 3; fewer
            // than eight values throws ArrayIndexOutOfBoundsException after some corners may
            // already have changed.
            this.points.get(i / 2).set(array[i], array[i + 1]);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Polygon)) {
            return false;
        }
        final Polygon polygon = (Polygon)o;
        final int size = this.size();
        if (polygon.size() != size) {
            return false;
        }
        // Two empty polygons are equal; this check also keeps the next lines from reading point 0
        // of an empty list.
        if (polygon.size() == 0 && size == 0) {
            return true;
        }
        int notFound = -1;
        final PointF point = this.points.get(0);
        int start = 0;
        while (true) {
            if (start >= polygon.size()) {
                start = notFound;
                break;
            }
            // Finds the first corner of the other polygon that matches this polygon's first
            // corner, using ThemeStatsUtils.pointsEqual.
            if (ThemeStatsUtils.pointsEqual(point, polygon.getPoint(start))) {
                break;
            }
            ++start;
        }
        if (start < 0) {
            return false;
        }
        for (int i = 0; i < size; ++i) {
            // Walks in the same direction with wrap-around: for this [A,B,C,D] and other
            // [C,D,A,B], start is 2 and the walk compares A to A, B to B, C to C and D to D. A
            // reversed order such as [D,C,B,A] is not equal.
            if (!ThemeStatsUtils.pointsEqual(this.getPoint(i), polygon.getPoint((start + i) % size))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.points.toArray());
    }

    @Override
    public final Iterator<PointF> iterator() {
        return this.pointsView.iterator();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Polygon(");
        for (int i = 0; i < this.points.size(); ++i) {
            final PointF pointF = this.points.get(i);
            sb.append("[");
            sb.append(pointF.x);
            sb.append(",");
            sb.append(pointF.y);
            sb.append("]");
            // A space is added only between corners, for example Polygon([0.0,0.0] [2.0,0.0]
            // [2.0,1.0] [0.0,1.0]).
            if (i < this.points.size() - 1) {
                sb.append(" ");
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
