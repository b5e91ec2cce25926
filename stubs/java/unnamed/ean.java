// Stand-in for Guava's FluentIterable under its obfuscated name (also FluentSequence): a lazy, chainable view of an iterable.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ean implements Iterable {
  private final Iterable source;

  ean(Iterable source) {
    this.source = Preconditions.checkNotNull(source);
  }

  public static ean from(Iterable iterable) {
    return iterable instanceof ean ? (ean) iterable : new ean(iterable);
  }

  public static ean from(Object[] elements) {
    return new ean(Arrays.asList(elements));
  }

  public static ean d(Iterable iterable) { return from(iterable); }

  public static ean e(Object[] elements) { return from(elements); }

  public static ean e(Iterable iterable) { return from(iterable); }

  @Override
  public Iterator iterator() {
    return source.iterator();
  }

  /** Tests with a predicate under either spelling (dxi's a, Predicate's apply). */
  static boolean test(Object predicate, Object element) {
    if (predicate instanceof dxi) return ((dxi) predicate).a(element);
    return ((Predicate) predicate).apply(element);
  }

  /** Applies a function under any of its spellings (Transformer, ListenableResult). */
  static Object apply(Object function, Object element) {
    if (function instanceof Transformer) return ((Transformer) function).apply(element);
    return ((ListenableResult) function).apply(element);
  }

  public ean filter(final Object predicate) {
    final Iterable in = source;
    return new ean(new Iterable() {
      @Override
      public Iterator iterator() {
        final Iterator it = in.iterator();
        return new Iterator() {
          private Object next;
          private boolean ready;

          @Override
          public boolean hasNext() {
            while (!ready && it.hasNext()) {
              Object candidate = it.next();
              if (test(predicate, candidate)) {
                next = candidate;
                ready = true;
              }
            }
            return ready;
          }

          @Override
          public Object next() {
            if (!hasNext()) throw new NoSuchElementException();
            ready = false;
            return next;
          }
        };
      }
    });
  }

  public ean transform(final Object function) {
    final Iterable in = source;
    return new ean(new Iterable() {
      @Override
      public Iterator iterator() {
        final Iterator it = in.iterator();
        return new Iterator() {
          @Override public boolean hasNext() { return it.hasNext(); }
          @Override public Object next() { return apply(function, it.next()); }
        };
      }
    });
  }

  /** The first element the predicate accepts, if any. */
  public dxf firstMatch(Object predicate) {
    for (Object element : source) {
      if (test(predicate, element)) return Optional.of(element);
    }
    return Optional.absent();
  }

  public int size() {
    int count = 0;
    for (Iterator it = source.iterator(); it.hasNext(); it.next()) count++;
    return count;
  }

  public RegularImmutableList toList() {
    ArrayList list = new ArrayList();
    for (Object element : source) list.add(element);
    return ImmutableList.copyOf(list);
  }

  // Obfuscated spellings.
  public ean c(Object predicate) { return filter(predicate); }
  public ean f(Object function) { return transform(function); }
  public dxf b(Object predicate) { return firstMatch(predicate); }
  public RegularImmutableList g() { return toList(); }
  public int a() { return size(); }
  public Iterable h() { return this; }

  @Override
  public String toString() {
    return toList().toString();
  }
}
