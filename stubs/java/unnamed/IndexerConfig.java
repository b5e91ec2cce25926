// Stand-in for the on-device search indexing library's indexer settings (the defaults).
package unnamed;

public final class IndexerConfig {
}
