// Stand-in for Guava's RegularImmutableMap factory (renamed): m(n, array) maps the first n key/value pairs of the array.
package unnamed;

public final class edw {
  private edw() {}

  @SuppressWarnings("unchecked")
  public static <K, V> RegularImmutableMap<K, V> m(int n, Object[] keysAndValues) {
    ebg<K, V> builder = new ebg<>();
    for (int i = 0; i < n; i++) {
      builder.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
    }
    return builder.build();
  }
}
