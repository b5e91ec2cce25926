package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.shopping.ui.DimensionsOverlayLayout;
import com.google.vr.internal.lullaby.Mathfu;

/** The shopping screen's overlays: the product's dimensions, and the overlay view that hides once it is done. */
public final class OverlayController {
    public View overlayView;
    public DimensionsOverlayLayout dimensionsOverlay;

    /** Labels the product's edges with its width, height and depth, each at its edge's middle. */
    public void showDimensions(SceneModel model, float[] widthAt, float[] heightAt, float[] depthAt) {
        DimensionsOverlayLayout overlay = dimensionsOverlay;
        overlay.formatDimension(overlay.widthText, model.width);
        overlay.formatDimension(overlay.heightText, model.height);
        overlay.formatDimension(overlay.depthText, model.depth);
        overlay.positionLayout(overlay.widthLayout, new Mathfu.Vec2(widthAt[0], widthAt[1]));
        overlay.positionLayout(overlay.heightLayout, new Mathfu.Vec2(heightAt[0], heightAt[1]));
        overlay.positionLayout(overlay.depthLayout, new Mathfu.Vec2(depthAt[0], depthAt[1]));
        overlay.setVisibility(View.VISIBLE);
    }

    public void hideDimensions() {
        if (dimensionsOverlay != null) {
            dimensionsOverlay.setVisibility(View.INVISIBLE);
        }
    }
}
