package unnamed;

/** The message type Brush under the name that the field holding it gives. */
public interface ProfileAlerts {
}
