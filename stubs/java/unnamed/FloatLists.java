// Stands in for a protobuf-lite style runtime: a holder of a shared frozen empty list (FloatArrayList).
package unnamed;

public final class FloatLists {
  public static final FloatArrayList EMPTY = FloatArrayList.EMPTY_LIST;
  public static final FloatArrayList b = FloatArrayList.EMPTY_LIST;

  private FloatLists() {
  }
}
