// Stand-in for Guava's ImmutableSet (also ebv, FixedSet in this code); every ImmutableSet built here is each spelling.
package unnamed;

import java.util.Set;

public abstract class ImmutableSet<E> extends FixedSet<E> {
  ImmutableSet(Set<E> set) {
    super(set);
  }
}
