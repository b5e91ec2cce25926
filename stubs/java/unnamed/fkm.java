// Stands in for a protobuf-lite style runtime: the repeated-field list interface, root of its spellings.
package unnamed;

import java.util.List;

/** A list that a message owns; frozen when the message is built. Spellings: ProtobufList, ProtoList. */
public interface fkm<E> extends List<E> {
  void makeImmutable();

  boolean isModifiable();

  default boolean isMutable() {
    return isModifiable();
  }

  fkm<E> mutableCopyWithCapacity(int capacity);

  default void b() {
    makeImmutable();
  }

  default boolean c() {
    return isModifiable();
  }
}
