package unnamed;

/** Holds a geometry, which may be missing. */
public final class GeometryContainer {
    public GeometryProto geometry;
}
