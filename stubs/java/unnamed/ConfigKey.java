// Stand-in for the phenotype flag library's key of a config map.
package unnamed;

public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
