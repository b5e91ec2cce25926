package unnamed;

import android.os.Bundle;

/** Logs the shopping menu's events ({@link ShoppingLogEvent}) to analytics. */
public final class StateProvider {
    private final Analytics analytics;

    public StateProvider(Analytics analytics) {
        this.analytics = analytics;
    }

    public void log(ProtoBuilder<ShoppingLogEvent> event) {
        ShoppingLogEvent message = event.build();
        Bundle params = new Bundle();
        params.putInt("event_type", message.eventType);
        params.putInt("query_index", message.queryIndex);
        analytics.logEvent("shopping_event", params);
    }
}
