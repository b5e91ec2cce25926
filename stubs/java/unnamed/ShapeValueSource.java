// Stand-in for the animation library's animatable shape value.
package unnamed;

public interface ShapeValueSource {
    Object createAnimation();
}
