// Stands in for a protobuf-lite style runtime: the map field under its readable name (see flf).
package unnamed;

public final class ProtoMap<K, V> extends flf<K, V> {
}
