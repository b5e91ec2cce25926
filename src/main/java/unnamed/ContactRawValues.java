package unnamed;

import java.util.List;

/** Builds the shape of a result from its polygons: the first one. */
public final class ContactRawValues {
    private List points;

    public void setPoints(List points) {
        this.points = points;
    }

    public Polygon build() {
        return points == null || points.isEmpty() ? new Polygon() : (Polygon) points.get(0);
    }
}
