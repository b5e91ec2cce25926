package unnamed;

/** The policy settings that the DI graph hands to a holder. */
public final class PolicyConfig {
}
