package unnamed;

/** The message type Widget under the name that the field holding it gives. */
public interface StrokePoint {
}
