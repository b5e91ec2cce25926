// Stands in for a protobuf-lite style runtime: the shared frozen empty repeated float field.
package unnamed;

public final class EmptyFloatList extends FloatArrayList {
  public static final EmptyFloatList EMPTY = frozen(new EmptyFloatList());
  public static final EmptyFloatList EMPTY_LIST = EMPTY;

  @Override
  ProtobufArrayList<Float> newEmpty() {
    return new FloatArrayList();
  }
}
