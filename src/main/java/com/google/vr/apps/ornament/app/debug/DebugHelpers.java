package com.google.vr.apps.ornament.app.debug;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.dwi;
import unnamed.dxf;

/**
 * Helper functions related to debug information.
 */
class DebugHelpers {
  private static final String DEBUG_OVERLAY_CLASS =
      "com.google.vr.apps.ornament.app.debug.DebugOverlay";

  // Not instantiable.
  private DebugHelpers() {
  }

  /**
   * Adds the DebugOverlay to the bottom of the given view group.
   * @return the DebugOverlay which represents the debug info text and buttons, or an absent value if the debug overlay class could not be loaded
   */
  public static dxf<RelativeLayout> addDebugOverlay(Context context, ViewGroup rootViewGroup) {
    // We aren't guaranteed to have the debug/ package available, in which case we can just return the empty object.
    dxf<RelativeLayout> debugOverlay = createDebugOverlay(context, rootViewGroup);
    if (!debugOverlay.e()) {
      return dwi.a;
    }

    // Add the DebugOverlay at the bottom of the layout.
    FrameLayout.LayoutParams layoutParams
        = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.BOTTOM;
    rootViewGroup.addView(debugOverlay.b(), layoutParams);
    return debugOverlay;
  }

  /**
   * Side-loads the debug overlay class by reflection.
   */
  @SuppressWarnings("unchecked")
  private static dxf<RelativeLayout> createDebugOverlay(
      Context applicationContext, ViewGroup container) {
    try {
      Class debugOverlayClass = Class.forName(DEBUG_OVERLAY_CLASS);
      Method instantiate = debugOverlayClass.getMethod(
          "instantiate", Context.class, ViewGroup.class);
      return dxf.g(
          (RelativeLayout) instantiate.invoke(null, applicationContext, container));
    } catch (ClassNotFoundException e) {
      return dwi.a;
    } catch (IllegalAccessException e) {
      return dwi.a;
    } catch (InvocationTargetException e) {
      return dwi.a;
    } catch (NoSuchMethodException e) {
      return dwi.a;
    }
  }
}
