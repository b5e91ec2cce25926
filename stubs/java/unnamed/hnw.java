// Stand-in for Kotlin's kotlin.collections.AbstractCollection under its obfuscated name: a read-only collection over size() and iterator().
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class hnw extends AbstractCollection {
  protected hnw() {}

  private static UnsupportedOperationException readOnly() {
    return new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override public boolean add(Object element) { throw readOnly(); }
  @Override public boolean remove(Object element) { throw readOnly(); }
  @Override public boolean addAll(Collection elements) { throw readOnly(); }
  @Override public boolean removeAll(Collection elements) { throw readOnly(); }
  @Override public boolean retainAll(Collection elements) { throw readOnly(); }
  @Override public void clear() { throw readOnly(); }
}
