// Stands in for a protobuf-lite style runtime: a read-only view of a repeated field.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class fkk<T> extends AbstractList<T> {
  private final List<T> from;

  public fkk(List<T> from) {
    this.from = from;
  }

  @Override
  public T get(int index) {
    return from.get(index);
  }

  @Override
  public int size() {
    return from.size();
  }
}
