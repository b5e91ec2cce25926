package unnamed;

/** The scene renderer as the target of texture-load callbacks. */
public interface PreviewRenderer {
}
