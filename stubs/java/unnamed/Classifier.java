// Stand-in for Guava's Ordering under another name: INSTANCE is the natural order, withTransform is onResultOf, classify is sortedCopy.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Classifier {
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final Classifier INSTANCE = new Classifier((a, b) -> ((Comparable) a).compareTo(b));

  private final Comparator comparator;

  private Classifier(Comparator comparator) {
    this.comparator = comparator;
  }

  /** The order of the function's results. */
  @SuppressWarnings("unchecked")
  public Classifier withTransform(Transformer function) {
    return new Classifier((a, b) -> comparator.compare(function.apply(a), function.apply(b)));
  }

  /** A sorted copy of the elements. */
  @SuppressWarnings("unchecked")
  public List classify(Iterable elements) {
    List list = new ArrayList();
    for (Object element : elements) {
      list.add(element);
    }
    list.sort(comparator);
    return list;
  }
}
