// Stand-in for the download library's manifest location and version.
package unnamed;

public final class ManifestVersion {
    public final String location;
    public final int version;

    public ManifestVersion(String location, int version) {
        this.location = location;
        this.version = version;
    }
}
