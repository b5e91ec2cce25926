package unnamed;

import android.app.Application;

/** Builds the program's {@link AppComponent} for an application. */
public final class AppComponentBuilder {
    private ApplicationModule applicationModule;

    public AppComponentBuilder applicationModule(ApplicationModule module) {
        applicationModule = ModuleChecks.requireModule(module);
        return this;
    }

    public Object build() {
        ModuleChecks.requireBuilderModule(applicationModule, ApplicationModule.class);
        return new AppComponent(new ObjectHolder((Application) applicationModule.application), null, null, null, null);
    }
}
