// Stand-in for Guava's FluentIterable under another name; see ean.
package unnamed;

public final class FluentSequence extends ean {
  private FluentSequence(Iterable source) {
    super(source);
  }
}
