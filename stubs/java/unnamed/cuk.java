// Stand-in for Guava's Preconditions under another name.
package unnamed;

public final class cuk extends Preconditions {
  private cuk() {}
}
