package unnamed;

/** The message type ListMessage under the name that the field holding it gives. */
public interface ProfileSource {
}
