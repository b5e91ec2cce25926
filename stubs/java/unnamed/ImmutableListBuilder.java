// Stand-in for Guava's ImmutableList.Builder under another name.
package unnamed;

public class ImmutableListBuilder<E> extends ImmutableList.Builder<E> {
  public ImmutableListBuilder() {}

  public ImmutableListBuilder(int capacity) {
    super(capacity);
  }
}
