package unnamed;

// A proto enum named by a message-info array. Its values are not in the tree, so no number maps to
// one and its verifier accepts every number.
public enum PageStatus implements NumberedEnum {
  ;

  public static PageStatus forNumber(int value) {
    return null;
  }

  public static NumberValidator internalGetVerifier() {
    return number -> true;
  }
}
