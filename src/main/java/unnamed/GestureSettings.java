package unnamed;

/** Which gestures a touch may make. */
public final class GestureSettings {
    public final DragSetting drag;
    public final RotateSetting rotate;
    public final ScaleSetting scale;

    private GestureSettings(DragSetting drag, RotateSetting rotate, ScaleSetting scale) {
        this.drag = drag;
        this.rotate = rotate;
        this.scale = scale;
    }

    public static GestureSettings create(DragSetting drag, RotateSetting rotate, ScaleSetting scale) {
        return new GestureSettings(drag, rotate, scale);
    }
}
