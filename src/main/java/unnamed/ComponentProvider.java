package unnamed;

final class ComponentProvider implements InjectorFactoryProvider {
    final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Each call returns a new Holder around component.self; nothing is cached.
     */
    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        return new Holder(appComponent.self);
    }
}
