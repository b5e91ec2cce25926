/*
 * Receives sensor callbacks for a QueuedGyro and copies each gyroscope event's timestamp and three
 * rates into the owner's next preallocated sample, under the owner's lock so readSamples sees a
 * consistent count.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

final class GyroListener implements SensorEventListener {
  final QueuedGyro owner;

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Events from any other sensor type are ignored.
    if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
      GyroSample sample;
      float[] rotation = event.values;
      synchronized (this.owner.lock) {
        // At 400, the size of the owner's array, new events are logged and dropped until
        // readSamples resets count.
        if (this.owner.count == 400) {
          Log.w(
              QueuedGyro.LOG_TAG, "Too many samples queued.  Dropping excess.");
        } else {
          sample = this.owner.samples[this.owner.count];
          sample.timestamp = event.timestamp;
          sample.rateX = rotation[0];
          sample.rateY = rotation[1];
          sample.rateZ = rotation[2];
          this.owner.count++;
        }
      }
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  public GyroListener(QueuedGyro owner) {
    this.owner = owner;
  }
}
