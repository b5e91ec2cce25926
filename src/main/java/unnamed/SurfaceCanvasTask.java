/*
 * Describable that names a surface canvas request by its size, as createCanvasForSurface followed
 * by the size's toString in parentheses.
 */
package unnamed;

public final class SurfaceCanvasTask implements Describable {
  public final SizeSpec size;
  
  @Override
  public final String describe() {
    StringBuilder sb = new StringBuilder(64);
    sb.append("createCanvasForSurface(");
    sb.append(this.size.toString());
    sb.append(")");
    return sb.toString();
  }
 
  public SurfaceCanvasTask(SizeSpec size) {
    this.size = size;
  }
}
