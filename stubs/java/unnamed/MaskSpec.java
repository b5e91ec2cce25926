// Stand-in for the animation library's mask: its path and opacity sources.
package unnamed;

public final class MaskSpec {
    public final Object path;
    public final Object opacity;

    public MaskSpec(ShapeValueSource path, IntValueSource opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
