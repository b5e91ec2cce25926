// Stand-in for androidx's MathUtils.clamp (also MathOps here).
package unnamed;

public class MathUtils {
  protected MathUtils() {}

  public static int clamp(int value, int min, int max) {
    return value < min ? min : (value > max ? max : value);
  }

  public static float clamp(float value, float min, float max) {
    return value < min ? min : (value > max ? max : value);
  }
}
