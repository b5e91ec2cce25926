// Stands in for a protobuf-lite style runtime: a holder of a shared frozen empty list (IntArrayList).
package unnamed;

public final class IntLists {
  public static final IntArrayList EMPTY = IntArrayList.EMPTY_LIST;
  public static final IntArrayList b = IntArrayList.EMPTY_LIST;

  public static IntArrayList defaultValues() {
    return EMPTY;
  }

  private IntLists() {
  }
}
