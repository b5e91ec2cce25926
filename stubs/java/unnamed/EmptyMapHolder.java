// Stand-in for Guava's empty ImmutableMap constant.
package unnamed;

public final class EmptyMapHolder {
  @SuppressWarnings("rawtypes")
  public static final RegularImmutableMap EMPTY = RegularImmutableMap.EMPTY;

  private EmptyMapHolder() {}
}
