// Stand-in for the measurement library's screen tracking: the screens it is told, kept for tests.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventController {
    private final AppContext context;
    public volatile EventConfig activeSession;
    public final List<EventConfig> processed = Collections.synchronizedList(new ArrayList<>());

    public EventController(AppContext context) {
        this.context = context;
    }

    public EventConfig getConfig() {
        return activeSession;
    }

    public SessionTracker getSessionController() {
        return context.getSessionController();
    }

    public void processEvent(EventConfig config, boolean enabled, long timestamp) {
        if (config != null) {
            processed.add(config);
        }
    }
}
