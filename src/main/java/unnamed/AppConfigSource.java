package unnamed;

/**
 * Supplies the configuration of the measured app, when the app has one.
 */
public interface AppConfigSource {
    dya getConfig();
}
