// Stands in for a protobuf-lite style runtime: a holder of the empty repeated field (see EmptyList).
package unnamed;

public final class Lists {
  public static final EmptyList EMPTY = EmptyList.EMPTY;

  private Lists() {
  }
}
