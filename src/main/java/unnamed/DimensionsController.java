package unnamed;

import com.google.ar.core.Frame;

/**
 * At each frame, measures the placed product on the screen: draws its width, height and depth edges
 * and has the overlay label each edge with its length. Nothing shows while no product is placed or an
 * edge is behind the camera.
 */
public final class DimensionsController implements ArRenderer.FrameListener {
    public DimensionsView dimensionsView;
    private final ArRenderer renderer;
    private final PlacementController placement;
    private final OverlayController overlay;

    public DimensionsController(ArRenderer renderer, PlacementController placement, OverlayController overlay) {
        this.renderer = renderer;
        this.placement = placement;
        this.overlay = overlay;
    }

    @Override
    public void onFrame(Frame frame) {
        SceneModel model = placement.getPlacedModel();
        float[][] ends = model == null ? null : edgeEnds(model);
        if (ends == null || dimensionsView == null) {
            if (dimensionsView != null) {
                dimensionsView.setLines(null);
            }
            overlay.hideDimensions();
            return;
        }
        int w = dimensionsView.getWidth();
        int h = dimensionsView.getHeight();
        float[] lines = new float[12];
        for (int i = 0; i < 6; i++) {
            lines[2 * i] = ends[i][0] * w;
            lines[2 * i + 1] = ends[i][1] * h;
        }
        dimensionsView.setLines(lines);
        overlay.showDimensions(model, midpoint(ends[0], ends[1]), midpoint(ends[2], ends[3]),
                midpoint(ends[4], ends[5]));
    }

    /** The width, height and depth edges' ends on the screen, in view fractions; null if one is behind. */
    private float[][] edgeEnds(SceneModel m) {
        float left = m.x - m.width / 2;
        float right = m.x + m.width / 2;
        float front = m.z + m.depth / 2;
        float back = m.z - m.depth / 2;
        float[][] points = {
            renderer.project(left, m.y, front), renderer.project(right, m.y, front),
            renderer.project(right, m.y, front), renderer.project(right, m.y + m.height, front),
            renderer.project(right, m.y, front), renderer.project(right, m.y, back),
        };
        for (float[] point : points) {
            if (point == null) {
                return null;
            }
        }
        return points;
    }

    private static float[] midpoint(float[] a, float[] b) {
        return new float[] {(a[0] + b[0]) / 2, (a[1] + b[1]) / 2};
    }
}
