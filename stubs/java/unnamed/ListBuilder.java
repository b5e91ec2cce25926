// Stand-in for Guava's ImmutableList.Builder under another name.
package unnamed;

public class ListBuilder<E> extends ImmutableListBuilder<E> {
  public ListBuilder() {}

  public ListBuilder(int capacity) {
    super(capacity);
  }
}
