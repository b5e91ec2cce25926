package unnamed;

import com.google.vr.apps.ornament.shopping.AppComponent;

/** What a shopping screen's activity component is built from. */
public final class ActivityComponentBuilder {
    public final AppComponent appComponent;
    public ActivityModule activityModule;

    public ActivityComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
