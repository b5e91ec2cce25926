// Stand-in for a settings storage handle.
package unnamed;

public final class SettingsStore {
}
