// Stand-in for Guava's ImmutableMap.Builder under another name.
package unnamed;

public class ImmutableMapBuilder<K, V> extends ImmutableMap.Builder<K, V> {
  public ImmutableMapBuilder() {}
}
