// Stand-in for Guava's ImmutableMap.Builder under another name.
package unnamed;

public class FixedMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
  public FixedMapBuilder() {}
}
