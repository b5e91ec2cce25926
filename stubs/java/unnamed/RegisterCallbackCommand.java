// Stand-in for the measurement library's script command that registers callbacks.
package unnamed;

public final class RegisterCallbackCommand {
    public final EnvironmentState environment;

    public RegisterCallbackCommand(EnvironmentState environment, byte[] unused) {
        this.environment = environment;
    }
}
