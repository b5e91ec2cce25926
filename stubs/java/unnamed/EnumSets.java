// Stand-in for Guava's Sets.immutableEnumSet / EnumSet.of.
package unnamed;

import java.util.EnumSet;

public final class EnumSets {
  private EnumSets() {}

  @SafeVarargs
  public static <E extends Enum<E>> RegularImmutableSet<E> of(E first, E... rest) {
    return ImmutableSet.copyOf(EnumSet.of(first, rest));
  }
}
