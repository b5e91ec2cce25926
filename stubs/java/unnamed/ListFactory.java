// Stand-in for Guava's ImmutableList factory methods under another name; see ImmutableList.
package unnamed;

public final class ListFactory {
  private ListFactory() {}

  public static <E> ListBuilder<E> newBuilder() {
    return new ListBuilder<>();
  }

  public static <E> RegularImmutableList<E> copyOf(Iterable<? extends E> elements) {
    return ImmutableList.copyOf(elements);
  }
}
