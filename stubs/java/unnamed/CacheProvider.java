// Stand-in for Glide's DecodeJob.DiskCacheProvider: what gives decode jobs their disk cache.
package unnamed;

public interface CacheProvider {
}
