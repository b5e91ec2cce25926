package unnamed;

/** A simple rectangle. */
public final class Viewport2 {
  public final int left;
  public final int top;
  public final int width;
  public final int height;

  /**
   * Indicates whether an object is equal to this viewport.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Viewport2)) {
      return false;
    }
    Viewport2 that = (Viewport2) other;
    // Equal only when all four fields match. The class is final, so instanceof cannot admit a
    // subclass that carries extra state.
    return this.left == that.left
        && this.top == that.top
        && this.width == that.width
        && this.height == that.height;
  }

  /**
   * Returns a string representation for this object.
   */
  @Override
  public final String toString() {
    return String.format("Viewport[%d, %d, %d, %d]", left, top, width, height);
  }

  public Viewport2(int left, int top, int width, int height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  /**
   * Returns a hash code value for the object.
   */
  @Override
  public final int hashCode() {
    // Agrees with equals because it uses the same four fields. Field order is lost, so (0, 0, 4,
    // 8) and (0, 0, 8, 4) both hash to 12.
    return left ^ top ^ width ^ height;
  }
}
