package unnamed;

final class ComponentProvider implements Provider2 {
    final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Each call returns a new Holder5 around component.self; nothing is cached.
     */
    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        return new Holder5(appComponent.self);
    }
}
