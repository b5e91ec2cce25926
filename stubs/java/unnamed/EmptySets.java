// Stand-in for Guava's empty ImmutableSet constant.
package unnamed;

import java.util.Collections;

public final class EmptySets {
  @SuppressWarnings("rawtypes")
  public static final RegularImmutableSet EMPTY = new RegularImmutableSet<>(Collections.emptySet());

  private EmptySets() {}
}
