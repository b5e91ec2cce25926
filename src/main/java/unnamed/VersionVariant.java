package unnamed;

/** Variants of the link engine package; the code is the package's major version. */
public enum VersionVariant {
    ORIGINAL(3);

    public final int versionCode;

    VersionVariant(int versionCode) {
        this.versionCode = versionCode;
    }
}
