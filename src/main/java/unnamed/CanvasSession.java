package unnamed;

/** A canvas being drawn with the context its commands are made for. */
public final class CanvasSession {
    public final RawCanvas canvas;
    public final Object context;

    public CanvasSession(RawCanvas canvas, Object context) {
        this.canvas = canvas;
        this.context = context;
    }
}
