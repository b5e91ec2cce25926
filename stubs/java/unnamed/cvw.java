// Stand-in for Guava's Lists (renamed): Q is Lists.transform, a live view of the list with the function applied to each element.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class cvw {
  private cvw() {}

  public static List Q(List from, Transformer function) {
    return new AbstractList() {
      @Override
      public Object get(int index) {
        return function.apply(from.get(index));
      }

      @Override
      public int size() {
        return from.size();
      }
    };
  }
}
