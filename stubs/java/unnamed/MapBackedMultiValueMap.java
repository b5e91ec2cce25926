// Stand-in for Guava's AbstractMapBasedMultimap: a map of keys to value collections, with a running total.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapBackedMultiValueMap extends BaseMultiValueMap {
  public final Map backingMap;
  public int totalSize;

  protected MapBackedMultiValueMap(Map backingMap) {
    this.backingMap = backingMap;
  }

  /** A new, empty collection for one key's values. */
  public abstract Collection createCollection();

  @Override
  public boolean put(Object key, Object value) {
    Collection values = (Collection) backingMap.get(key);
    if (values == null) {
      values = createCollection();
      backingMap.put(key, values);
    }
    if (!values.add(value)) return false;
    totalSize++;
    return true;
  }

  @Override
  public Collection get(Object key) {
    Collection values = (Collection) backingMap.get(key);
    return values == null ? Collections.emptyList() : Collections.unmodifiableCollection(values);
  }

  @Override
  public boolean remove(Object key, Object value) {
    Collection values = (Collection) backingMap.get(key);
    if (values == null || !values.remove(value)) return false;
    totalSize--;
    if (values.isEmpty()) backingMap.remove(key);
    return true;
  }

  @Override
  public void clear() {
    backingMap.clear();
    totalSize = 0;
  }

  @Override
  public int size() {
    return totalSize;
  }

  @Override
  Iterator entryIterator() {
    final Iterator keys = backingMap.entrySet().iterator();
    return new Iterator() {
      private Object key;
      private Iterator values = Collections.emptyIterator();

      @Override
      public boolean hasNext() {
        while (!values.hasNext() && keys.hasNext()) {
          Map.Entry next = (Map.Entry) keys.next();
          key = next.getKey();
          values = ((Collection) next.getValue()).iterator();
        }
        return values.hasNext();
      }

      @Override
      public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return new AbstractMap.SimpleImmutableEntry(key, values.next());
      }
    };
  }
}
