// Stand-in for Guava's ImmutableMap.Builder under another name.
package unnamed;

public class MapBuilder<K, V> extends FixedMapBuilder<K, V> {
  public MapBuilder() {}
}
