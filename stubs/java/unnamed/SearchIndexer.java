// Stand-in for the on-device search indexing library's indexer: its settings and the looper it reports on.
package unnamed;

import android.os.Looper;

public final class SearchIndexer {
  public static final Object DEFAULT = new IndexerConfig();

  public final IndexerConfig config;
  public final Looper looper;

  public SearchIndexer(IndexerConfig config, Looper looper, byte[] unused, byte[] unused2) {
    this.config = config;
    this.looper = looper;
  }
}
