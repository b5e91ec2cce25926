package unnamed;

import java.util.List;

/** A polygon around a detection: its corner points (PointF), in order. */
public final class BoundingPolygon {
    public final List points;

    public BoundingPolygon(List points) {
        this.points = points;
    }
}
