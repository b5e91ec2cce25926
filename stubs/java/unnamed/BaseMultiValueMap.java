// Stand-in for Guava's AbstractMultimap under another name; valuesFor is get.
package unnamed;

import java.util.Collection;

public abstract class BaseMultiValueMap extends MultimapBase {
  public Collection valuesFor(Object key) {
    return get(key);
  }
}
