// Stands in for a protobuf-lite style runtime: the list behind repeated float fields.
package unnamed;

public class FloatArrayList extends ProtobufArrayList<Float> implements FloatList, ProtoFloatList {
  public static final FloatArrayList EMPTY_LIST = frozen(new FloatArrayList());
  public static final FloatArrayList EMPTY = EMPTY_LIST;

  @Override
  ProtobufArrayList<Float> newEmpty() {
    return new FloatArrayList();
  }

  @Override
  public FloatArrayList mutableCopyWithCapacity(int capacity) {
    return (FloatArrayList) super.mutableCopyWithCapacity(capacity);
  }
}
