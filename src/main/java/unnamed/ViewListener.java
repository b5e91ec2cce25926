package unnamed;

/** The message type AccelerationSettings under the name that the field holding it gives. */
public interface ViewListener {
}
