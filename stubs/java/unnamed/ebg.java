// Stand-in for Guava's ImmutableMap.Builder under its obfuscated name; ImmutableMap.builder() returns one.
package unnamed;

public class ebg<K, V> extends MapBuilder<K, V> {
  public ebg() {}
}
