// Stands in for a protobuf-lite style runtime: the shared frozen empty repeated field.
package unnamed;

/** One frozen empty list under the names its users give it (flt.b, ProtoLists, ProtoArrayList...). */
public final class EmptyList<E> extends ProtobufArrayList<E> {
  public static final EmptyList EMPTY = frozen(new EmptyList<>());
  public static final EmptyList EMPTY_LIST = EMPTY;
  public static final EmptyList INSTANCE = EMPTY;
  public static final EmptyList b = EMPTY;

  @Override
  ProtobufArrayList<E> newEmpty() {
    return new ProtobufArrayList<>();
  }
}
