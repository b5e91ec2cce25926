// Stands in for a protobuf-lite style runtime: the repeated float field interface, root of its spellings.
package unnamed;

/** Spellings: FloatList, ProtoFloatList. */
public interface fki extends fkm<Float> {
  default float getFloat(int index) {
    return get(index);
  }

  default void addFloat(float value) {
    add(value);
  }

  default void f(float value) {
    addFloat(value);
  }

  default float setFloat(int index, float value) {
    return set(index, value);
  }
}
