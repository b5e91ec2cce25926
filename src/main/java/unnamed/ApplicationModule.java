package unnamed;

import android.app.Application;

/** The application that a shopping screen's app component is built for. */
public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
