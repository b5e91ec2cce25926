package unnamed;

import android.view.SurfaceView;

import java.util.concurrent.Callable;

/**
 * Makes, on the GL thread, what a render surface needs: kind 1 the window target of a surface
 * view, kind 2 a texture of a pixel format.
 */
public final class PipelineStage implements Callable {
    private final GlContext context;
    private final Object source;
    private final int kind;

    public PipelineStage(GlContext context, Rgba8888Format format, int kind) {
        this.context = context;
        this.source = format;
        this.kind = kind;
    }

    public PipelineStage(GlContext context, SurfaceView view, int kind) {
        this.context = context;
        this.source = view;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            SurfaceView view = (SurfaceView) source;
            Rgba8888Format format = new Rgba8888Format(Size.create(Math.max(1, view.getWidth()), Math.max(1, view.getHeight())));
            return PresentationTarget.forWindow(context.getEglContext(), view.getHolder().getSurface(), format);
        }
        return GlTexture.create((Rgba8888Format) source);
    }

    @Override
    public String toString() {
        return (kind == 1 ? "createWindowCanvas(" : "createTexture(") + source + ")";
    }
}
