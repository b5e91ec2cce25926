// Stands in for a protobuf-lite style runtime: the helper that fills repeated fields.
package unnamed;

import java.util.Collection;
import java.util.List;

/** Spellings: fia, ProtoLists, ProtoCollections (the same helper). */
public class AbstractMessageLite {
  AbstractMessageLite() {
  }

  /** Appends {@code values} to the repeated field {@code list}; a null element is refused. */
  public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    if (values instanceof Collection) {
      for (T value : values) {
        if (value == null) {
          throw new NullPointerException("Element at index " + list.size() + " is null.");
        }
      }
      list.addAll((Collection<T>) values);
      return;
    }
    for (T value : values) {
      if (value == null) {
        throw new NullPointerException("Element at index " + list.size() + " is null.");
      }
      list.add(value);
    }
  }

  public static <T> void g(Iterable<T> values, List<? super T> list) {
    addAll(values, list);
  }
}
