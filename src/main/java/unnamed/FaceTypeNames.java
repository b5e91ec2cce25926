package unnamed;

// The face type enum, as R8 left it: numbers map to 1 + the value's index, 0 when unknown. Its
// values are not in the tree, so every number is unknown.
public final class FaceTypeNames {
  private FaceTypeNames() {
  }

  public static int fromNumber(int number) {
    return 0;
  }
}
