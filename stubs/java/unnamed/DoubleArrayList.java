// Stands in for a protobuf-lite style runtime: the list behind repeated double fields.
package unnamed;

public class DoubleArrayList extends ProtobufArrayList<Double> implements ProtoDoubleList {
  public static final DoubleArrayList EMPTY_LIST = frozen(new DoubleArrayList());

  @Override
  ProtobufArrayList<Double> newEmpty() {
    return new DoubleArrayList();
  }

  @Override
  public DoubleArrayList mutableCopyWithCapacity(int capacity) {
    return (DoubleArrayList) super.mutableCopyWithCapacity(capacity);
  }
}
