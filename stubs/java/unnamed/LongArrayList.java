// Stands in for a protobuf-lite style runtime: the list behind repeated long fields.
package unnamed;

public class LongArrayList extends ProtobufArrayList<Long> implements fkl {
  public static final LongArrayList EMPTY_LIST = frozen(new LongArrayList());

  @Override
  ProtobufArrayList<Long> newEmpty() {
    return new LongArrayList();
  }
}
