// Stand-in for Guava's and Dagger's shared empty maps: each constant is the empty ImmutableMap.
package unnamed;

@SuppressWarnings("rawtypes")
public final class Defaults {
  public static final RegularImmutableMap EMPTY = RegularImmutableMap.EMPTY;
  public static final RegularImmutableMap EMPTY_MAP = RegularImmutableMap.EMPTY;
  public static final RegularImmutableMap DEFAULT_MAP = RegularImmutableMap.EMPTY;

  private Defaults() {}
}
