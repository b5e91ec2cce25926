// Stand-in for Guava's FluentIterable under another name; see ean.
package unnamed;

public final class WrappedList extends ean {
  public WrappedList(Iterable source) {
    super(source);
  }
}
