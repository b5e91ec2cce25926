package unnamed;

/** The message type Highlight under the name that the field holding it gives. */
public interface ProfilePolicy {
}
