// Stand-in for the measurement library's script command that reads the tag settings.
package unnamed;

public final class ConfigCommand {
    public final Object settings;

    public ConfigCommand(Object settings, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.settings = settings;
    }
}
