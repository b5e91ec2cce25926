// Stands in for a protobuf-lite style runtime: the repeated double field.
package unnamed;

public interface ProtoDoubleList extends fkm<Double> {
  default double getDouble(int index) {
    return get(index);
  }

  default void addDouble(double value) {
    add(value);
  }

  /** A modifiable copy with room for {@code capacity} values. */
  default ProtoDoubleList grow(int capacity) {
    return (ProtoDoubleList) mutableCopyWithCapacity(capacity);
  }
}
