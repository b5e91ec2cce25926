// Stand-in for the native engine's function binder (Java API of the engine): calls a named scene function.
package com.google.vr.internal.lullaby;

public final class FunctionBinder {
  private final Registry registry;

  public FunctionBinder(Registry registry) {
    this.registry = registry;
  }

  public ReadyListener a(String name, Object... args) {
    return new ReadyListener(registry.scene.call(name, args));
  }

  public ReadyListener call(String name, Object... args) {
    return a(name, args);
  }

  public ReadyListener invoke(String name, Object... args) {
    return a(name, args);
  }
}
