// Stand-in for the download library's cache modes: the one mode that DownloadCacheProvider sets.
package unnamed;

public final class CacheMode {
  public static final CacheMode INSTANCE = new CacheMode();

  private CacheMode() {}
}
