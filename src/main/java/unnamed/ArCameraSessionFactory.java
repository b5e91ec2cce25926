package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;

/**
 * Makes the shopping screen's AR session with the program's session factory; when the AR services
 * refuse, the session holds the reason as the program's {@link UnavailableCamera} reads it.
 */
public final class ArCameraSessionFactory {
    private static final String TAG = "Ornament.ShoppingSession";
    private final Context context;

    public ArCameraSessionFactory(Context context) {
        this.context = context;
    }

    public ArCameraSession create() {
        try {
            Session session = new SessionFactory(context, null, false,
                    id -> Log.i(TAG, "AR session " + id)).createSession();
            Config config = new Config(session);
            config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL);
            session.configure(config);
            return new ArCameraSession(session, new ArCameraState(new ArCameraStatus(1, Absent.INSTANCE)));
        } catch (UnavailableException e) {
            Log.w(TAG, "AR session unavailable", e);
            return new ArCameraSession(null, new ArCameraState(new UnavailableCamera(e).cameraConfig()));
        }
    }
}
