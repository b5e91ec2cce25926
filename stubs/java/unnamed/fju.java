// Stands in for a protobuf-lite style runtime: a holder of a shared frozen empty list (FloatArrayList).
package unnamed;

public final class fju {
  public static final FloatArrayList b = FloatArrayList.EMPTY_LIST;

  private fju() {
  }
}
