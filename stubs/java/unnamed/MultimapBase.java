// Stand-in for Guava's AbstractMultimap: caches the entries view in the field entries.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class MultimapBase implements ExpiryIndex {
  /** The cached entries view, made on first use. */
  public Collection entries;

  abstract Iterator entryIterator();

  @Override
  public Collection entries() {
    Collection result = entries;
    return result == null ? (entries = new EntryCollection(this)) : result;
  }

  @Override
  public boolean putAll(Object key, Iterable values) {
    boolean changed = false;
    for (Object value : values) changed |= put(key, value);
    return changed;
  }
}
