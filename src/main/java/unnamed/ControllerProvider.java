package unnamed;

/** The jank metric's controller: the app's override when one is bound, else the default. */
public final class ControllerProvider implements Provider2 {
  private final Provider2 override;
  private final Provider2 defaultController;
  private final Provider2 secondOverride;

  public ControllerProvider(Provider2 override, Provider2 defaultController, Provider2 secondOverride) {
    this.override = override;
    this.defaultController = defaultController;
    this.secondOverride = secondOverride;
  }

  @Override
  public Object get() {
    dxf first = (dxf) override.get();
    dxf second = (dxf) secondOverride.get();
    return first.e() ? first.b() : second.e() ? second.b() : defaultController.get();
  }
}
