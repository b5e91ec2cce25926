package unnamed;

import com.google.ar.core.Config;

import java.util.HashMap;
import java.util.List;

/**
 * The feature handlers of one camera direction. The session controller configures its session
 * from all of them, looks the switchable ones up by kind, and runs their pause and resume.
 */
public final class FeatureLayer {
    public final List handlers;
    public final HashMap handlersByKind = new HashMap();
    /** True between enable() and disable(); handlers may only see frames while it is set. */
    public boolean active;

    public FeatureLayer(List handlers) {
        this.handlers = handlers;
        for (Object handler : handlers) {
            ArFeatureKind kind = ((ArFeatureHandler) handler).getFeatureKind();
            if (kind != ArFeatureKind.OTHER) {
                handlersByKind.put(kind, handler);
            }
        }
    }

    public void applyTo(Config config) {
        for (Object handler : handlers) {
            ((ArFeatureHandler) handler).configure(config);
        }
    }

    public void enable() {
        active = true;
        for (Object handler : handlers) {
            ((ArFeatureHandler) handler).onResume();
        }
    }

    public void disable() {
        active = false;
        for (Object handler : handlers) {
            ((ArFeatureHandler) handler).onPause();
        }
    }
}
