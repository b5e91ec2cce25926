package unnamed;

/** The message type Animation2 under the name that the field holding it gives. */
public interface ProfileAppearance {
}
