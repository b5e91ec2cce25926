// Stands in for a protobuf-lite style runtime: a holder of the empty repeated field (see EmptyList).
package unnamed;

public final class ProtoSets {
  public static final EmptyList EMPTY_SET = EmptyList.EMPTY;

  private ProtoSets() {
  }
}
