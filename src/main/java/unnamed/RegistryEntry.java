package unnamed;

/** An entry of an event registry; {@code a} is the shared default for a missing key. */
public final class RegistryEntry {
    public static final RegistryEntry a = new RegistryEntry();
}
