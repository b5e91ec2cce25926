// Stand-in for Guava's FluentIterable under another name; see ean.
package unnamed;

public final class IterableView extends ean {
  private IterableView(Iterable source) {
    super(source);
  }

  public static IterableView from(Iterable iterable) {
    return iterable instanceof IterableView ? (IterableView) iterable : new IterableView(iterable);
  }

  /** The elements, in order. */
  public Iterable elements() {
    return this;
  }
}
