// Stands in for a protobuf-lite style runtime: a holder of a shared frozen empty list (IntArrayList).
package unnamed;

public final class fkc {
  public static final IntArrayList b = IntArrayList.EMPTY_LIST;

  private fkc() {
  }
}
