package unnamed;

/** The message type ColorOptions under the name that the field holding it gives. */
public interface ProfileRouting {
}
