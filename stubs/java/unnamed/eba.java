// Stand-in for Guava's ImmutableList.Builder under its obfuscated name; ImmutableList.builder() returns one.
package unnamed;

public class eba<E> extends ListBuilder<E> {
  public eba() {}

  public eba(int capacity) {
    super(capacity);
  }
}
