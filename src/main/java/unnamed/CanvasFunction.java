/*
 * Function that casts its argument to PresentationTarget and builds a canvas on it through
 * Canvases.createCanvas, using the stored texture and target size; any other argument type throws
 * ClassCastException.
 */
package unnamed;

public final class CanvasFunction implements ListenableResult {
  @Override
  public final Object apply(Object handle) {
    Owned texOwned = this.texture;
    SizeSpec size = this.targetSize;
    return Canvases.createCanvas((PresentationTarget)handle, texOwned, size);
  }
  
  public final Owned texture;
  
  public final SizeSpec targetSize;
  
  public CanvasFunction(Owned texture, SizeSpec targetSize) {
    this.texture = texture;
    this.targetSize = targetSize;
  }
}
