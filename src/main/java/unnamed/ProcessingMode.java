package unnamed;

// A proto enum named by a message-info array. Its values are not in the tree, so no number maps to
// one and its verifier accepts every number.
public enum ProcessingMode implements NumberedEnum {
  ;

  public static ProcessingMode forNumber(int value) {
    return null;
  }

  public static NumberValidator getDescriptor() {
    return number -> true;
  }
}
