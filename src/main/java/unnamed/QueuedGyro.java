/*
 * Collects gyroscope events through a registered listener into a fixed array of 400 reusable
 * samples, and readSamples drains them in arrival order into a ProtoBuilder. The listener appends
 * and readSamples resets count under the same lock, so each queued sample is handed out once.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class QueuedGyro implements GyroSource {
  public final Object lock;
  private final Sensor gyroSensor;
  private final SensorManager sensorManager;
  private boolean registered;
  public int count;
  public final GyroSample[] samples;
  private final SensorEventListener listener;

  @Override
  public final boolean start() {
    // Already registered counts as success.
    if (this.registered) {
      return true;
    } else {
      synchronized (this.lock) {
        // Discards samples left from an earlier session before new events arrive.
        this.count = 0;
      }
      // The third argument is the sampling period in microseconds, 5000 here, about 200 events per
      // second; registered records the outcome, so a failed start can be retried.
      boolean ok = this.sensorManager.registerListener(this.listener, this.gyroSensor, 5000);
      this.registered = ok;
      return ok;
    }
  }

  @Override
  public final void stop() {
    if (registered) {
      SensorEventListener listener = this.listener;
      SensorManager manager = this.sensorManager;

      // count is left as is; the next start clears it.
      manager.unregisterListener(listener);
      this.registered = false;
    }
  }

  @Override
  public final long readSamples(ProtoBuilder dest) {
    synchronized (lock) {
      int i = 0;
      // Read under the lock, so the listener cannot add samples during the loop.
      int count = this.count;
      while (i != count) {
        GyroSample sample = samples[i];
        ProtoBuilder help = SensorReadingProto.DEFAULT_INSTANCE.createBuilder();
        if (help.isBuilt) {
          help.copyOnWrite();
          help.isBuilt = false;
        }
        SensorReadingProto reading = (SensorReadingProto) help.instance;
        reading.timestamp = sample.timestamp;
        reading.rateX = sample.rateX;
        reading.rateY = sample.rateY;
        reading.rateZ = sample.rateZ;

        dest.addReading(help);
        i++;
      }
      // The timestamp of the last drained sample, or 0 when none were queued; with count 3 it is
      // samples[2].timestamp.
      long timestamp = (count > 0) ? samples[(count - 1)].timestamp : 0L;
      this.count = 0;
      return timestamp;
    }
  }

  public QueuedGyro(SensorManager sensorManager) {
    Sensor gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

    this.samples = new GyroSample[400];
    this.listener = new GyroListener(this);
    this.sensorManager = sensorManager;
    this.gyroSensor = gyroSensor;
    this.lock = new Object();

    for (int i = 0; i != 400; ++i) {
      // Samples are made once and overwritten by the listener, so queuing allocates nothing.
      samples[i] = new GyroSample(null);
    }

  }

  public static final String LOG_TAG = "Ornament.".concat(String.valueOf(QueuedGyro.class.getSimpleName()));
}
