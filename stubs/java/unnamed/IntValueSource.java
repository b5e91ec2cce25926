// Stand-in for the animation library's animatable integer value.
package unnamed;

public interface IntValueSource {
    Object createAnimation();
}
