// Stands in for a protobuf-lite style runtime: the repeated long field.
package unnamed;

public interface fkl extends fkm<Long> {
  default long getLong(int index) {
    return get(index);
  }

  default void addLong(long value) {
    add(value);
  }
}
