// Stand-in for Guava's Iterables/Lists helpers (also ListAppender, ListElements, CollectionHelpers here).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public class CollectionUtils {
  protected CollectionUtils() {}

  /** Adds every element; true if the collection changed. */
  public static <T> boolean addAll(Collection<T> addTo, Iterable<? extends T> elements) {
    if (elements instanceof Collection) return addTo.addAll((Collection<? extends T>) elements);
    boolean changed = false;
    for (T element : elements) changed |= addTo.add(element);
    return changed;
  }

  public static <T> T last(Iterable<T> iterable) {
    if (iterable instanceof List) {
      List<T> list = (List<T>) iterable;
      if (list.isEmpty()) throw new NoSuchElementException();
      return list.get(list.size() - 1);
    }
    Iterator<T> it = iterable.iterator();
    T last = it.next();
    while (it.hasNext()) last = it.next();
    return last;
  }

  public static boolean isEmpty(Iterable<?> iterable) {
    if (iterable instanceof Collection) return ((Collection<?>) iterable).isEmpty();
    return !iterable.iterator().hasNext();
  }

  /** Guava's Lists.transform: a view that applies function to each element as it is read. */
  public static List transform(final List from, final Object function) {
    class Transformed extends AbstractList implements RandomAccess {
      @Override public Object get(int index) { return ean.apply(function, from.get(index)); }
      @Override public int size() { return from.size(); }
    }
    return new Transformed();
  }
}
