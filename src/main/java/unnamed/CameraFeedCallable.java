/*
 * Builds the AR camera session controller each time call() runs. The inward and outward feature
 * layers are each paired with their own SessionFactory and stored in a map keyed by
 * CameraDirection. The ReadyListener picks the starting direction. If ARCore throws
 * UnavailableException, call() returns an UnavailableCamera wrapping it instead, so callers get
 * one of two result types. The constructor only stores references; factories and the controller
 * are created fresh on every call.
 */
package unnamed;

import android.content.Context;

import com.google.ar.core.exceptions.UnavailableException;

import java.util.concurrent.Callable;

public final class CameraFeedCallable implements Callable {

    public final MessageBus debugOverlay;

    public final Context context;
    public final FeatureLayer inwardLayer;
    public final FeatureLayer outwardLayer;
    public final ReadyListener settings;
    public final StringConsumer sessionConfig;
    public CameraFeedCallable(Context context, StringConsumer sessionConfig, ReadyListener settings, MessageBus debug, FeatureLayer inward, FeatureLayer outward, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4){
     this.context = context;
     this.sessionConfig = sessionConfig;
     this.settings = settings;
     this.debugOverlay = debug;
     this.inwardLayer = inward;
     this.outwardLayer = outward;

    }

    @Override
    public final Object call() {
        Context context = this.context;
        StringConsumer sessionConfig = this.sessionConfig;
        ReadyListener settings = this.settings;
        MessageBus debug = this.debugOverlay;
        FeatureLayer gpuLayer = this.inwardLayer;
        FeatureLayer cpuLayer = this.outwardLayer;
        int n = SceneLayerBuilder.defaultVariant;
        Object result;
        try {
                // The inward factory gets a fixed option string that asks for the front camera
                // direction; the outward factory below gets null options and the opposite flag.
                SessionFactory config1 = new SessionFactory(
                        context,
                        "camera_direction,front,use_face_anchored_fallback,true,mtc,paused",
                        false,
                        sessionConfig);
                SessionFactory config2 =
                        new SessionFactory(context, null, true, sessionConfig);

                // The direction is read once per call, so a later change in the listener only
                // affects the next call.
                CameraDirection direction =
                        settings.isInwardFacing() ?
                                CameraDirection.INWARD : CameraDirection.OUTWARD;
                // The inward layer is paired with the front-camera factory and the outward layer
                // with the option-less one, under the matching CameraDirection keys.
                FrozenMap sessions =
                        FrozenMap.of(
                                CameraDirection.INWARD,
                                new MessageBus(gpuLayer, config1, null),
                                CameraDirection.OUTWARD,
                                new MessageBus(cpuLayer, config2, null));
                result = new ArCoreSessionController(context, debug, sessions, direction, null, null, null);
        } catch (UnavailableException ex) {
              // Any UnavailableException raised while creating the factories or the controller
              // ends here, so no partially built controller is returned.
              result = new UnavailableCamera(ex);
        }
        return result;
    }
}
