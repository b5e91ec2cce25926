// Stand-in for the shopping screen's renderer (the native engine that draws the camera feed and the
// product models): it draws nothing. It runs the AR session's frames on the main thread, tells its
// frame listeners of each, keeps the models' places as the calls describe them, and answers hit
// tests and projections with a pinhole camera of the session's projection and pose.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ArRenderer {
    private static final long FRAME_MS = 33;

    /** Told of each camera frame while the renderer runs. */
    public interface FrameListener {
        void onFrame(Frame frame);
    }

    /** Binds the renderer to the view it draws into. */
    public final class ViewAttacher {
        public void attach(SurfaceView view) {
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateGeometry());
        }
    }

    /** Names the renderer's config among the app's assets; the stand-in keeps the name only. */
    public static final class AssetLoader {
        public String load(String assetPath) {
            return assetPath;
        }
    }

    public final ViewAttacher viewAttacher = new ViewAttacher();
    public final AssetLoader assetLoader = new AssetLoader();
    public String config;
    public WeakReference<SurfaceView> surfaceViewRef = new WeakReference<>(null);

    /** The models in the scene, in the order they were loaded. */
    public final List<SceneModel> models = new ArrayList<>();
    private final List<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventBus events;
    private final Runnable frameTask = this::drawFrame;
    private Session session;
    private Frame frame;
    private boolean running;
    private boolean enabled = true;

    public ArRenderer(EventBus events) {
        this.events = events;
    }

    /** Runs the session's frames into the view; nothing when it already runs them. */
    public void start(ArCameraSession cameraSession) {
        if (session == cameraSession.session && running) {
            return;
        }
        session = cameraSession.session;
        resume();
    }

    /** Stops the frames; false when none ran. */
    public boolean pause() {
        if (!running) {
            return false;
        }
        running = false;
        handler.removeCallbacks(frameTask);
        session.pause();
        return true;
    }

    /** Runs the frames again; false when there is no session or it runs already. */
    public boolean resume() {
        if (session == null || running) {
            return false;
        }
        try {
            session.resume();
        } catch (RuntimeException e) {
            events.post(EventType.AR_CAMERA_FAILED_TO_START);
            return false;
        }
        running = true;
        SurfaceView view = surfaceViewRef.get();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        updateGeometry();
        handler.post(frameTask);
        return true;
    }

    public void release() {
        pause();
        if (session != null) {
            session.close();
            session = null;
        }
        frame = null;
    }

    /** Whether the scene takes the camera's frames (the user may keep it paused). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addFrameListener(FrameListener listener) {
        frameListeners.add(listener);
    }

    /** Loads a model's file; the stand-in has nothing to read and finishes at the next frame slot. */
    public void loadModel(SceneModel model, Runnable onLoaded) {
        models.add(model);
        handler.post(onLoaded);
    }

    public void placeModel(SceneModel model, HitResult at) {
        model.x = at.x;
        model.y = at.y;
        model.z = at.z;
        model.placed = true;
    }

    public void removeModel(SceneModel model) {
        models.remove(model);
        model.placed = false;
    }

    private void updateGeometry() {
        SurfaceView view = surfaceViewRef.get();
        if (session != null && view != null && view.getWidth() > 0) {
            int rotation = view.getDisplay() != null ? view.getDisplay().getRotation() : Surface.ROTATION_0;
            session.setDisplayGeometry(rotation, view.getWidth(), view.getHeight());
        }
    }

    private void drawFrame() {
        if (!running) {
            return;
        }
        if (enabled) {
            try {
                frame = session.update();
            } catch (RuntimeException e) {
                running = false;
                events.post(EventType.AR_CAMERA_UPDATE_FAILURE);
                return;
            }
            for (FrameListener listener : frameListeners) {
                listener.onFrame(frame);
            }
        }
        handler.postDelayed(frameTask, FRAME_MS);
    }

    /**
     * The nearest tracked upward floor under a screen point (pixels), or null. Floors count as
     * unbounded planes at their height, as a room's floor reaches past what the camera has seen.
     */
    public HitResult hitTest(float screenX, float screenY) {
        SurfaceView view = surfaceViewRef.get();
        if (frame == null || view == null || view.getWidth() == 0
                || frame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return null;
        }
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        float ndcX = 2 * (screenX - origin[0]) / view.getWidth() - 1;
        float ndcY = 1 - 2 * (screenY - origin[1]) / view.getHeight();
        float[] projection = projection();
        Pose pose = frame.getCamera().getDisplayOrientedPose();
        float[] dir = rotate(pose, new float[] {ndcX / projection[0], ndcY / projection[5], -1}, false);
        HitResult nearest = null;
        float nearestT = Float.MAX_VALUE;
        for (Plane plane : session.getAllTrackables(Plane.class)) {
            if (plane.getType() != Plane.Type.HORIZONTAL_UPWARD_FACING
                    || plane.getTrackingState() != TrackingState.TRACKING || plane.getSubsumedBy() != null
                    || dir[1] >= 0) {
                continue;
            }
            float t = (plane.getCenterPose().ty() - pose.ty()) / dir[1];
            if (t > 0 && t < nearestT) {
                nearestT = t;
                nearest = new HitResult(pose.tx() + t * dir[0], plane.getCenterPose().ty(), pose.tz() + t * dir[2]);
            }
        }
        return nearest;
    }

    /** Where a world point shows, as fractions of the view's width and height; null when behind. */
    public float[] project(float x, float y, float z) {
        if (frame == null) {
            return null;
        }
        Pose pose = frame.getCamera().getDisplayOrientedPose();
        float[] c = rotate(pose, new float[] {x - pose.tx(), y - pose.ty(), z - pose.tz()}, true);
        if (c[2] >= 0) {
            return null;
        }
        float[] projection = projection();
        float ndcX = projection[0] * c[0] / -c[2];
        float ndcY = projection[5] * c[1] / -c[2];
        return new float[] {(ndcX + 1) / 2, (1 - ndcY) / 2};
    }

    private float[] projection() {
        float[] m = new float[16];
        Camera camera = frame.getCamera();
        camera.getProjectionMatrix(m, 0, 0.1f, 100f);
        return m;
    }

    /** Turns a vector by the pose's rotation, or by its inverse. */
    private static float[] rotate(Pose pose, float[] v, boolean inverse) {
        float qx = inverse ? -pose.qx() : pose.qx();
        float qy = inverse ? -pose.qy() : pose.qy();
        float qz = inverse ? -pose.qz() : pose.qz();
        float qw = pose.qw();
        // v' = v + 2w (q x v) + 2 q x (q x v)
        float cx = qy * v[2] - qz * v[1];
        float cy = qz * v[0] - qx * v[2];
        float cz = qx * v[1] - qy * v[0];
        return new float[] {
            v[0] + 2 * (qw * cx + qy * cz - qz * cy),
            v[1] + 2 * (qw * cy + qz * cx - qx * cz),
            v[2] + 2 * (qw * cz + qx * cy - qy * cx),
        };
    }
}
