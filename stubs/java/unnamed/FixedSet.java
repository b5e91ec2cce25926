// Stand-in for Guava's ImmutableSet under another name; see ebv.
package unnamed;

import java.util.Set;

public abstract class FixedSet<E> extends ebv<E> {
  FixedSet(Set<E> set) {
    super(set);
  }
}
