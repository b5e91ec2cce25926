// Stands in for a protobuf-lite style runtime: a holder of a shared frozen empty list (IntArrayList).
package unnamed;

public final class EmptyIntList {
  public static final IntArrayList EMPTY = IntArrayList.EMPTY_LIST;

  private EmptyIntList() {
  }
}
