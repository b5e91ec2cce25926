package unnamed;

/** The message type Stroke under the name that the field holding it gives. */
public interface ProfileMeta {
}
