// Stands in for a protobuf-lite style runtime: a holder of the empty repeated field (see EmptyList).
package unnamed;

public final class ProtoArrayList {
  public static final EmptyList EMPTY_LIST = EmptyList.EMPTY;

  private ProtoArrayList() {
  }
}
