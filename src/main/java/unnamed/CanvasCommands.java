package unnamed;

/** Makes draw commands. */
public final class CanvasCommands {
    private CanvasCommands() {}

    public static CanvasWrapper create(Object context, DrawShape shape, DrawStyle style) {
        return new CanvasWrapper(context, shape, style);
    }
}
