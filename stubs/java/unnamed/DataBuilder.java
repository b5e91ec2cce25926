// Stand-in for Guava's ImmutableList.Builder as some callers name it; ImmutableList.Builder implements it.
package unnamed;

public interface DataBuilder<E> {
  DataBuilder<E> add(E element);

  DataBuilder<E> addAll(Iterable<? extends E> elements);

  RegularImmutableList<E> build();

  /** build. */
  RegularImmutableList<E> c();
}
