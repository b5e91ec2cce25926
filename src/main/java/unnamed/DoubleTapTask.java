/*
 * Runnable that passes a tap position to the renderer's function binder under the name
 * ornament.DoubleTap, narrowing both coordinates from double to float, with no nativeHandle test
 * first.
 */
package unnamed;

public final class DoubleTapTask implements Runnable {
    public DoubleTapTask(OrnamentSession renderer, double x, double y) {
        this.renderer = renderer;
        this.tapX = x;
        this.tapY = y;
    }

    public final OrnamentSession renderer;
    public final double tapX;
    public final double tapY;

    @Override
    public final void run() {
        OrnamentSession renderer = this.renderer;
         double tapX = this.tapX;
         double tapY = this.tapY;

        renderer.functionBinder.a("ornament.DoubleTap", (float) tapX, (float) tapY);
    }
}
