package unnamed;

/** An injector of the shopping screen's views. */
public interface ShoppingUiComponent extends BaseInjector {
}
