package unnamed;

/** A recording in progress, as the renderer that feeds it frames holds it. */
public interface EncodingCallback {
}
