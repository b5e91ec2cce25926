// Stand-in for the native engine's registry (Java API of the engine): it names the scene of one renderer.
package com.google.vr.internal.lullaby;

public final class Registry {
  public final long nativePtr;
  public final Scene scene;
  Dispatcher dispatcher;

  public Registry(long nativePtr) {
    this.nativePtr = nativePtr;
    this.scene = Scene.forHandle(nativePtr);
    scene.registry = this;
  }

  /** The stand-in's shared pointer is the renderer handle itself. */
  public static long nativeAcquireRegistryFromSharedPtr(long sharedPtr) {
    return sharedPtr;
  }
}
