/*
 * Creates tooltip sessions bound to this manager; they use host for impression counting and add
 * each ChipPresenter built for them to sessions.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TooltipSessionManager {
    public final ObjectHolder host;
    private volatile OrientationMonitor settings;
    public final Set sessions = Collections.synchronizedSet(new HashSet());

    public TooltipSessionManager(ObjectHolder contentFileOpener, OrientationMonitor serviceSupplier, byte[] arrby, byte[] arrby2, byte[] arrby3) {
        this.host = contentFileOpener;
        this.settings = serviceSupplier;
    }

    public final AnchorBinder createSession(String text) {
        return new TooltipSession(this, text);
    }
}
