// Stand-in for Guava's Multimaps entries view: a live collection of every key-value pair.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryCollection extends AbstractCollection {
  private final MultimapBase multimap;

  public EntryCollection(MultimapBase multimap) {
    this.multimap = multimap;
  }

  @Override
  public Iterator iterator() {
    return multimap.entryIterator();
  }

  @Override
  public int size() {
    return multimap.size();
  }
}
