package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The camera screen's help menu: the button it hangs from, the app configurations it lists, and
 * where its items report.
 */
public final class ColorMenuState {
    public final Activity activity;
    public final Context context;
    public final List configs;
    public final MessageBus messageBus;
    public final SurveyEventSink eventSink;
    public View helpButton;

    public ColorMenuState(Activity activity, List configs, MessageBus messageBus, SurveyEventSink eventSink) {
        this.activity = activity;
        this.context = activity;
        this.configs = configs;
        this.messageBus = messageBus;
        this.eventSink = eventSink;
    }
}
