package unnamed;

import com.google.vr.apps.ornament.shopping.AppComponent;

/** Builds the shopping screens' {@link AppComponent} for an application. */
public final class AppComponentBuilder {
    private ApplicationModule applicationModule;

    public AppComponentBuilder applicationModule(ApplicationModule module) {
        applicationModule = ModuleChecks.requireModule(module);
        return this;
    }

    public Object build() {
        ModuleChecks.requireBuilderModule(applicationModule, ApplicationModule.class);
        return new AppComponent(applicationModule.application);
    }
}
