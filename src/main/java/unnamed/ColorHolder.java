/*
 * Holds a drawable color with an optional shader or ColorStateList, and updateColor recomputes the
 * color from a drawable state when that list is stateful. Other constructors put unrelated values
 * in the two Object fields, such as a SparseArray of entries, a pool or an identity set, so each
 * method that casts a field only works on an instance from the matching constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;

public final class ColorHolder {
  public int color;
  public final Object shader;
  public final Object colors;
  public boolean hasStatefulColor() {
      return shader == null && colors != null && ((ColorStateList)colors).isStateful()
    ;}
  /**
   * Returns true only when the list maps drawableState, or its default color for an unmatched
   * state, to a color different from the stored one.
   */
  public final boolean updateColor(int[] drawableState) {
    boolean changed = false;
    if (hasStatefulColor()) {
      int newColor = ((ColorStateList)colors).getColorForState(drawableState, ((ColorStateList)colors).getDefaultColor());
      if (newColor != color) {
        changed = true;
        color = newColor;
      }
    }
    return changed;
  }
  /**
   * Needs colors to be the SparseArray from the no-argument constructor; a missing key gets a new
   * entry that is stored and returned, so later calls with that key share it.
   */
  public final SparseEntry getOrCreateEntry(int key) {
    SparseEntry entry = ((SparseArray<SparseEntry>)colors).get(key);
      if (entry == null) {
        entry = new SparseEntry();
        ((SparseArray<SparseEntry>)colors).put(key, entry);
      }
      return entry;
  }
    public static ColorHolder ofColor(int pressedColor) {
        return new ColorHolder(null, null, pressedColor);
    }
  public ColorHolder(Shader shader, ColorStateList colors, int color)
    {
        this.shader = shader;
        this.colors = colors;
        this.color = color;
    }
    public final boolean hasShader() {
        return shader != null;
    }
    public final boolean hasPaint() {
        return hasShader()
                || color != 0;
    }
    public final static long blend(long color1, long color2)
    {
        // Adds three quarters of color1 to one quarter of color2, dividing each first: blend(8, 4)
        // is 6 + 1 = 7; a color1 of 0 returns color2 unchanged.
        return (color1 == 0) ? color2 :  color1/4*3 + color2/4;
    }
    public ColorHolder(CacheProvider provider, byte[] unused) {
        this.colors = PoolFactory.createPool(150, new PoolItemFactory(this, 1, null));
        this.shader = provider;
    }
    public ColorHolder() {
        this.colors = new SparseArray();
        this.color = 0;
        this.shader = Collections.newSetFromMap(new IdentityHashMap<>());
    }
  public ColorHolder(ProtoBuilder stateBuilder) {
      colors = stateBuilder;
      Point2 pose = ((Viewport) stateBuilder.instance).origin;
      PositionProto pbBlock = (pose == null ? Point2.DEFAULT_INSTANCE : pose).position;
      float x = (pbBlock == null ? PositionProto.DEFAULT_INSTANCE : pbBlock).x;
      pose = ((Viewport) stateBuilder.instance).origin;
      pbBlock = (pose == null ? Point2.DEFAULT_INSTANCE : pose).position;
      float y = (pbBlock == null ? PositionProto.DEFAULT_INSTANCE : pbBlock).y;
      pbBlock = (pose == null ? Point2.DEFAULT_INSTANCE : pose).position;
      shader = Vector3.of(x, y, (pbBlock == null ? PositionProto.DEFAULT_INSTANCE : pbBlock).z);
      color = 0;
  }
}
