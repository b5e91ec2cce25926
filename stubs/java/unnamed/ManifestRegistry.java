// Stand-in for the download library's manifest registry: registers a superpack manifest by name and URL.
package unnamed;

public interface ManifestRegistry {
    ResultFuture registerManifest(String name, String url, int version, boolean sliced);
}
