// Stand-in for the phenotype flag library's default config key.
package unnamed;

public final class ConfigKeys {
    public static final ConfigKey DEFAULT = new ConfigKey("");

    private ConfigKeys() {
    }
}
