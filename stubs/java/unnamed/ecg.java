// Stand-in for Guava's ImmutableMultiset element set under its obfuscated name: k_3() iterates it.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ecg extends AbstractSet {
  private final Set elements;

  ecg(Set elements) {
    this.elements = elements;
  }

  public Iterator k_3() {
    return iterator();
  }

  @Override
  public Iterator iterator() {
    return Collections.unmodifiableSet(elements).iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
