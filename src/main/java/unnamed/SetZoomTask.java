/*
 * Passes one zoom value to the renderer through ornament.SetZoom. It does no native handle check,
 * so it must run after RendererInitTask.
 */
package unnamed;

public final class SetZoomTask implements Runnable {
    public final OrnamentSession session;
    public final float zoom;

    public SetZoomTask(OrnamentSession session, float zoom) {
        this.session = session;
        this.zoom = zoom;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        float zoom = this.zoom;
        session.functionBinder.a("ornament.SetZoom", zoom);
    }
}
