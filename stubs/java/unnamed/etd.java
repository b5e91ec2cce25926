// Stand-in for Firebase's library version factory (renamed): makes a library version from the app context.
package unnamed;

public final class etd {
    private final String name;
    private final ete versionProvider;

    public etd(String name, ete versionProvider) {
        this.name = name;
        this.versionProvider = versionProvider;
    }

    public etc create(Object context) {
        return etc.a(name, versionProvider.a(context));
    }
}
