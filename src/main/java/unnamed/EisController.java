package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

import com.google.vr.apps.ornament.app.stabilization.jni.EisJniImpl;

/**
 * Electronic image stabilization: a gyro channel that each frame polls, and the native
 * stabilizer's handle, made and destroyed on the render executor.
 */
public final class EisController {
    public static final String TAG = "Ornament.EisController";
    public final RenderThreadHelper executor;
    public final EisJniImpl eisJni;
    public final GyroSource channel;
    /** Stabilization was asked for. */
    public final boolean enabled;
    /** Asked for and supported by the device: only then the channel runs. */
    public final boolean available;
    /** The native stabilizer; 0 while there is none. */
    public long handle;
    /** The newest gyro timestamp a frame has read; 0 before the first. */
    public long lastTimestamp;

    public EisController(Context context, RenderThreadHelper executor, EisJniImpl eisJni, boolean enabled) {
        this.executor = executor;
        this.eisJni = eisJni;
        this.enabled = enabled;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.channel = DirectChannelGyro.supportsDirectChannel(sensorManager)
                ? new DirectChannelGyro(sensorManager, eisJni)
                : new QueuedGyro(sensorManager);
        this.available = enabled && eisJni.isSupported();
    }
}
