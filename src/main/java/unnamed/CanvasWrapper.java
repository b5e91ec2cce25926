package unnamed;

/** One queued draw command: a shape in a style, for a context. */
public final class CanvasWrapper {
    public final Object context;
    public final DrawShape shape;
    public final DrawStyle style;

    CanvasWrapper(Object context, DrawShape shape, DrawStyle style) {
        this.context = context;
        this.shape = shape;
        this.style = style;
    }
}
