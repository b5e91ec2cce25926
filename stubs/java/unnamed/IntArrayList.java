// Stands in for a protobuf-lite style runtime: the list behind repeated int fields.
package unnamed;

public class IntArrayList extends ProtobufArrayList<Integer>
    implements IntList, IntProtoList, IntegerList, IntValues {
  public static final IntArrayList EMPTY_LIST = frozen(new IntArrayList());
  public static final IntArrayList EMPTY = EMPTY_LIST;

  @Override
  ProtobufArrayList<Integer> newEmpty() {
    return new IntArrayList();
  }

  @Override
  public IntArrayList mutableCopyWithCapacity(int capacity) {
    return (IntArrayList) super.mutableCopyWithCapacity(capacity);
  }
}
