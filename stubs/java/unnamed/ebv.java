// Stand-in for Guava's ImmutableSet under its obfuscated name: the root of the ImmutableSet spellings (ebv, FixedSet, ImmutableSet), a read-only, null-free set in insertion order.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ebv<E> extends AbstractSet<E> {
  final Set<E> set;

  ebv(Set<E> set) {
    this.set = set;
  }

  @SuppressWarnings("unchecked")
  public static <E> RegularImmutableSet<E> of() { return (RegularImmutableSet<E>) EmptySets.EMPTY; }

  @SafeVarargs
  public static <E> RegularImmutableSet<E> of(E... elements) {
    Builder<E> builder = new ebt<>();
    for (E e : elements) builder.add(e);
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  public static <E> RegularImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof RegularImmutableSet) return (RegularImmutableSet<E>) elements;
    return new ebt<E>().addAll(elements).build();
  }

  public static <E> RegularImmutableSet<E> copyOf(Iterator<? extends E> elements) {
    Builder<E> builder = new ebt<>();
    while (elements.hasNext()) builder.add(elements.next());
    return builder.build();
  }

  public static <E> RegularImmutableSet<E> copyOf(E[] elements) { return of(elements); }

  public static <E> ebt<E> builder() { return new ebt<>(); }

  // Obfuscated spellings of the statics above.
  public static <E> ebt<E> i() { return builder(); }
  public static <E> RegularImmutableSet<E> p(E e1) { return of(e1); }
  public static <E> RegularImmutableSet<E> q(E e1, E e2) { return of(e1, e2); }
  public static <E> RegularImmutableSet<E> r(E e1, E e2, E e3) { return of(e1, e2, e3); }
  @SafeVarargs
  public static <E> RegularImmutableSet<E> s(E... elements) { return of(elements); }

  @Override public Iterator<E> iterator() { return Collections.unmodifiableSet(set).iterator(); }
  @Override public int size() { return set.size(); }
  @Override public boolean contains(Object o) { return o != null && set.contains(o); }
  @Override public boolean add(E e) { throw new UnsupportedOperationException(); }
  @Override public boolean remove(Object o) { throw new UnsupportedOperationException(); }
  @Override public boolean addAll(Collection<? extends E> c) { throw new UnsupportedOperationException(); }
  @Override public boolean removeAll(Collection<?> c) { throw new UnsupportedOperationException(); }
  @Override public boolean retainAll(Collection<?> c) { throw new UnsupportedOperationException(); }
  @Override public void clear() { throw new UnsupportedOperationException(); }

  /** Guava's ImmutableSet.Builder; also spelled ImmutableSetBuilder and ebt here. Repeats are dropped. */
  public static class Builder<E> {
    final LinkedHashSet<E> elements = new LinkedHashSet<>();

    public Builder() {}

    public Builder<E> add(E element) {
      if (element == null) throw new NullPointerException();
      elements.add(element);
      return this;
    }

    @SafeVarargs
    public final Builder<E> add(E... elements) {
      for (E e : elements) add(e);
      return this;
    }

    public Builder<E> addAll(Iterable<? extends E> elements) {
      for (E e : elements) add(e);
      return this;
    }

    public RegularImmutableSet<E> build() {
      return elements.isEmpty() ? ebv.<E>of() : new RegularImmutableSet<E>(new LinkedHashSet<>(elements));
    }

    // Obfuscated spellings.
    public Builder<E> d(E element) { return add(element); }
    public RegularImmutableSet<E> c() { return build(); }
  }
}
