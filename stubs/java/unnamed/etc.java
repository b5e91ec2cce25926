// Stand-in for Firebase's library version (renamed): a library's name and version.
package unnamed;

public final class etc {
    public final String name;
    public final String version;

    private etc(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static etc a(String name, String version) {
        return new etc(name, version);
    }
}
