// Stand-in for Guava's ImmutableMultiset under its obfuscated name: a(e) is e's count.
package unnamed;

public abstract class ebp {
  ebp() {}

  public abstract int a(Object element);
}
