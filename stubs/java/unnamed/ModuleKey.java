// Stand-in for a dependency-injection key named by a class path.
package unnamed;

public final class ModuleKey {
    public final String name;

    private ModuleKey(String name) {
        this.name = name;
    }

    public static ModuleKey of(String name) {
        return new ModuleKey(name);
    }

    public static ModuleKey create(String name) {
        return new ModuleKey(name);
    }
}
