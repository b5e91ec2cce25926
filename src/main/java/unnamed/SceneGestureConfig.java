/*
 * Value holder for three gesture switches where 1 means enabled. toString prints ENABLED only for
 * 1 and DISABLED for any other value, and RotateScaleState applies rotation or scaling only when
 * the matching field is 1. equals compares all three fields.
 */
package unnamed;

public final class SceneGestureConfig {
  public int rotateGestureState;
  public int scaleGestureState;
  public int elevateGestureState;

  public SceneGestureConfig() {
  }

  public static SceneGestureConfig of(int rotate, int scale, int elevate) {
    return new SceneGestureConfig(rotate, scale, elevate);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SceneGestureConfig) {
      SceneGestureConfig other = (SceneGestureConfig) o;
      return this.rotateGestureState == other.rotateGestureState
          && this.scaleGestureState == other.scaleGestureState
          && this.elevateGestureState == other.elevateGestureState;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Mixes the fields with the 1000003 multiplier in int arithmetic, which wraps on overflow;
    // equal configs give equal hashes.
    return ((
        (rotateGestureState ^ 1000003) * 1000003 ^ scaleGestureState) * 1000003
        ^ elevateGestureState);

  }

  @Override
  public String toString() {
    String rotate;
    switch (this.rotateGestureState) {
      case 1:
        rotate = "ENABLED";
        break;
      default:
        rotate = "DISABLED";
        break;
    }

    String scale;
    switch (this.scaleGestureState) {
      case 1:
        scale = "ENABLED";
        break;
      default:
        scale = "DISABLED";
        break;
    }

    String elevate = "DISABLED";
    switch (this.elevateGestureState) {
      case 1:
        elevate = "ENABLED";
        break;
      default:
        break;
    }

    // Example: of(1, 0, 2) prints rotateGestureState=ENABLED, scaleGestureState=DISABLED,
    // elevateGestureState=DISABLED.
    return "SceneGestureConfig{rotateGestureState=" + rotate + ", scaleGestureState=" + scale
        + ", elevateGestureState=" + elevate + "}";
  }

  public SceneGestureConfig(int rotate, int scale, int elevate) {
    this.rotateGestureState = rotate;
    this.scaleGestureState = scale;
    this.elevateGestureState = elevate;
  }
}
