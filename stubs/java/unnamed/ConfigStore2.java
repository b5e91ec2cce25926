// Stand-in for the phenotype flag library's registration of one config package.
package unnamed;

import java.util.Map;

public final class ConfigStore2 {
    public final String packageName;
    public final boolean accountScoped;
    public final boolean cacheable;
    public final boolean readFromPreferences;
    public final String preferenceKey;

    public ConfigStore2(String packageName, boolean accountScoped, boolean cacheable, boolean readFromPreferences,
            String preferenceKey) {
        this.packageName = packageName;
        this.accountScoped = accountScoped;
        this.cacheable = cacheable;
        this.readFromPreferences = readFromPreferences;
        this.preferenceKey = preferenceKey;
    }

    /** The registered packages of a flag context. */
    public static Map getConfigs(Object configs) {
        return (Map) configs;
    }
}
