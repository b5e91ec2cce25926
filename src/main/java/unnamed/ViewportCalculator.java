/*
 * Converts between camera, preview and display sizes, screen or touch points and system-bar
 * insets. SurfaceViewportCalculator implements it for a SurfaceView.
 */
package unnamed;

public interface ViewportCalculator {
  SizeSpec getCameraSize();
  SizeSpec getPreviewSize();
  SizeSpec getDisplaySize();
  dxf normalizeCoordinates(double screenX, double screenY);
  dxf normalizeTouchPoint(double screenX, double screenY);
  Viewport2 computeViewport(SizeSpec inputSize, SizeSpec renderTarget);
  SystemBarInsets getScaleSpec();
}
