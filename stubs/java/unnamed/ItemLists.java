// Stands in for a protobuf-lite style runtime: a holder of the empty ItemList message.
package unnamed;

public final class ItemLists {
  public static final ItemList EMPTY = ItemList.defaultInstance;

  private ItemLists() {
  }
}
