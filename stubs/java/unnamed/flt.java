// Stands in for a protobuf-lite style runtime: a holder of the empty repeated field (see EmptyList).
package unnamed;

public final class flt {
  public static final EmptyList b = EmptyList.EMPTY;

  private flt() {
  }
}
