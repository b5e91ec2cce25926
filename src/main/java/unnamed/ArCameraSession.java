package unnamed;

import com.google.ar.core.Session;

/** An AR camera session, or the reason none could be made (then {@link #session} is null). */
public final class ArCameraSession {
    public final Session session;
    private final ArCameraState state;

    public ArCameraSession(Session session, ArCameraState state) {
        this.session = session;
        this.state = state;
    }

    public ArCameraState getState() {
        return state;
    }
}
