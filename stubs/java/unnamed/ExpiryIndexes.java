// Stand-in for Guava's ArrayListMultimap: each key's values in a list, keys in a hash map.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ExpiryIndexes extends MapBackedMultiValueMap {
  private ExpiryIndexes() {
    super(new HashMap());
  }

  public static ExpiryIndexes create() {
    return new ExpiryIndexes();
  }

  @Override
  public Collection createCollection() {
    return new ArrayList(3);
  }
}
