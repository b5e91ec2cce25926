package unnamed;

/** The message type Fade2 under the name that the field holding it gives. */
public interface ProfileOptions {
}
