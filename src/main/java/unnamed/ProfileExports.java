package unnamed;

/** The message type Link under the name that the field holding it gives. */
public interface ProfileExports {
}
