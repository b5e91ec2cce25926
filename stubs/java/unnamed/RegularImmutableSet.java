// Stand-in for Guava's RegularImmutableSet: the ImmutableSet that every factory and builder returns.
package unnamed;

import java.util.Set;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
  RegularImmutableSet(Set<E> set) {
    super(set);
  }
}
