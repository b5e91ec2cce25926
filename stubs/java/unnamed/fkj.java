// Stands in for a protobuf-lite style runtime: the repeated int field interface, root of its spellings.
package unnamed;

/** Spellings: IntList, IntProtoList, IntegerList, IntValues. */
public interface fkj extends fkm<Integer> {
  default int getInt(int index) {
    return get(index);
  }

  default void addInt(int value) {
    add(value);
  }

  default int setInt(int index, int value) {
    return set(index, value);
  }
}
