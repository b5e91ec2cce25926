package unnamed;

/**
 * Several small holders folded into one. {@code Encoding(Object)} holds one value for whoever
 * reads it; {@code Encoding()} holds the camera the user is to start with: null while no choice
 * is made, {@code Boolean.TRUE} for the front (inward) camera, {@code Boolean.FALSE} for the
 * back (outward) one.
 */
public final class Encoding {
    public Object value;

    public Encoding() {
    }

    public Encoding(Object value) {
        this.value = value;
    }

    public void useOutwardCamera() {
        value = Boolean.FALSE;
    }
}
