// Stands in for a protobuf-lite style runtime: a holder of the empty repeated field and of the list helper.
package unnamed;

public final class ProtoLists extends AbstractMessageLite {
  public static final EmptyList EMPTY_LIST = EmptyList.EMPTY;

  private ProtoLists() {
  }
}
