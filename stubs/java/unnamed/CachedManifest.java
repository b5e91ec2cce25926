// Stand-in for the download library's parsed (or failed) manifest with the file time it was read at.
package unnamed;

public final class CachedManifest {
    public final SuperpackManifest manifest;
    public final ManifestParseException error;
    public final long lastModified;

    public CachedManifest(SuperpackManifest manifest, long lastModified) {
        this.manifest = manifest;
        this.error = null;
        this.lastModified = lastModified;
    }

    public CachedManifest(ManifestParseException error, long lastModified) {
        this.manifest = null;
        this.error = error;
        this.lastModified = lastModified;
    }
}
