/*
 * Streams gyroscope readings through a sensor direct channel backed by a HardwareBuffer and turns
 * them into readings added to a ProtoBuilder. start allocates the buffer, the channel and a byte
 * array of the same size, then sets the report rate. readSamples copies the shared buffer into
 * that array and walks it as a ring of 104-byte records. stop tears everything down, all three
 * methods hold the same lock, and readSamples returns 0 until start has succeeded.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.hardware.Sensor;
import android.hardware.SensorDirectChannel;
import android.hardware.SensorManager;
import android.util.Log;

import com.google.vr.apps.ornament.app.stabilization.jni.EisJniImpl;

public final class DirectChannelGyro implements GyroSource {
  public static final String LOG_TAG =
      "Ornament." + DirectChannelGyro.class.getSimpleName();
  // Rounded up to whole 4 KiB pages.
  private static final int BUFFER_SIZE = (int) Math.ceil(8.125) * 4096;
  private final SensorManager sensorManager;
  private final EisJniImpl eisJni;
  private final Object lock;
  private boolean started; // indicates whether start() has succeeded
  /**
   * Kept so releaseResources can set the rate to stop before it closes the channel.
   */
  private Sensor gyroSensor;
  /**
   * An empty array, never null, marks that nothing is allocated; readSamples checks its length.
   */
  private byte[] byteBuffer;
  private SensorDirectChannel directChannel;
  private HardwareBuffer hardwareBuffer;
  /**
   * Made fresh by each successful start, so lastTimestamp restarts at 0 and the first read reports
   * every sample found.
   */
  private GyroSampleRing samples;

  /** Returns true if the device supports a gyro sensor with at least sufficient direct channel
      capabilities. */
  public static boolean supportsDirectChannel(SensorManager sensorManager) {
    Sensor gyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

    // Requires hardware-buffer channel support and a top direct report rate of at least RATE_FAST,
    // the rate start configures.
    return gyro != null
        && gyro.isDirectChannelTypeSupported(SensorDirectChannel.TYPE_HARDWARE_BUFFER)
        && gyro.getHighestDirectReportRateLevel()
            >= SensorDirectChannel.RATE_FAST;
  }

  public DirectChannelGyro(SensorManager sensorManager, EisJniImpl eisJni) {
    this.sensorManager = sensorManager;
    this.eisJni = eisJni;
    lock = new Object();
    byteBuffer = new byte[0];
    directChannel = null;
    hardwareBuffer = null;
    started = false;
  }

  /**
   * Stops reports and closes the channel before closing the HardwareBuffer it was created on; each
   * step is skipped when its resource is absent, so repeated calls do nothing more.
   */
  private final void releaseResources() {
    if (byteBuffer.length != 0) {
      byteBuffer = new byte[0];
    }
    if (directChannel != null) {
      if (gyroSensor != null)
        directChannel.configure(gyroSensor, SensorDirectChannel.RATE_STOP);
      directChannel.close();
      directChannel = null;
    }
    if (hardwareBuffer != null) {
      hardwareBuffer.close();
      hardwareBuffer = null;
    }
  }

  @Override
  public final void stop() {
    synchronized (lock) {
      releaseResources();

      started = false;
    }
  }

  @Override
  public final boolean start() {
    byte[] buffer;
    synchronized (lock) {
      // Don't bother if we're already running.
      if (started) {
        return false;
      }

      if (!supportsDirectChannel(sensorManager)) {
        Log.w(LOG_TAG, "Gyro is not supported.");
        return false;
      }

      gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

      // Clears anything left by an earlier failed attempt before allocating again.
      releaseResources();
      try {
        // Without eisJni support no buffer is made, and the null checks below end in a false
        // return.
        if (eisJni.isSupported()) {
          hardwareBuffer = HardwareBuffer.create(
              BUFFER_SIZE, 1, HardwareBuffer.BLOB, 1,
              HardwareBuffer.USAGE_GPU_DATA_BUFFER | HardwareBuffer.USAGE_SENSOR_DIRECT_DATA
                  | HardwareBuffer.USAGE_CPU_READ_OFTEN);
        } else {
          hardwareBuffer = null;
          Log.e("TAG", "HardwareBuffer is not supported!");
        }
        if (hardwareBuffer != null) {
          directChannel = sensorManager.createDirectChannel(hardwareBuffer);
          if (directChannel != null) {
            // The array matches BUFFER_SIZE so the read in readSamples can copy the whole shared
            // buffer into it.
            byteBuffer = new byte[BUFFER_SIZE];
          } else {
            Log.w(LOG_TAG, "Can't create direct channel. " + "Gyro is not available.");
          }
        } else {
          Log.w(LOG_TAG, "Can't create hardware buffer. " + "Gyro is not available.");
        }
      } catch (Exception ex) {
        // An exception here is only logged; the directChannel check below then decides the result.
        Log.w(LOG_TAG, "Can't create direct channel or hardware buffer. "
            + "Gyro is not available.");
      }

      if (directChannel == null) {
        Log.w(LOG_TAG, "Direct channel not created. " + "Gyro is not available.");
        return false;
      }

      // started is set only after this, so any earlier return leaves it false.
      directChannel.configure(gyroSensor, SensorDirectChannel.RATE_FAST);
      buffer = byteBuffer;
      samples = new GyroSampleRing(buffer, BUFFER_SIZE);

      started = true;
    }

    return true;
  }

  @Override
  public final long readSamples(ProtoBuilder dest) {
    synchronized (lock) {
      // Both are set only by a successful start and cleared by stop, so this returns 0 before
      // start or after stop.
      if ((hardwareBuffer == null) || (byteBuffer.length == 0)) {
        Log.w(LOG_TAG, "Hardware buffer is not available. Gyro is not available.");
        return 0;
      }

      try {
        // If this throws, the walk below runs over whatever the array held before.
        eisJni.readHardwareBuffer(hardwareBuffer, byteBuffer, 0, 0, BUFFER_SIZE);
      } catch (Exception ex) {
        Log.e(LOG_TAG, "Error trying to read bytes from channel.", ex);
      }
      long nextTs = 0;
      // Walk forward while timestamps keep increasing; this stops at the oldest sample.
      int offset = 0;
      // The newest timestamp ends up in nextTs. Example: with slots holding 600, 700, 300, 400,
      // 500, the walk passes 600 and 700 and stops at 300. A buffer of zeros stops at once with
      // nextTs 0, so nothing is reported.
      while (true) {
        GyroSampleRing.readSample((byte[]) samples.bytes, offset, (GyroSample) samples.slots);
        long ts = ((GyroSample) samples.slots).timestamp;
        if (ts <= nextTs) {
          break;
        }
        offset = samples.advance(offset);
        nextTs = ts;
      }

      // Only runs when the newest sample is newer than the last reported one; otherwise
      // lastTimestamp is returned unchanged.
      if (nextTs > samples.lastTimestamp) {
        // Skip the samples that were already reported.
        while (true) {
          GyroSampleRing.readSample((byte[]) samples.bytes, offset, (GyroSample) samples.slots);
          long ts = ((GyroSample) samples.slots).timestamp;
          // This ends because the newest sample is above lastTimestamp. In the example with
          // lastTimestamp 500, it passes 300, 400 and 500, wraps to offset 0 and stops on 600.
          if (ts > samples.lastTimestamp) {
            break;
          }
          offset = samples.advance(offset);
        }

        // Report every sample newer than the last reported one.
        while (true) {
          GyroSampleRing.readSample((byte[]) samples.bytes, offset, (GyroSample) samples.slots);
          GyroSample sample = (GyroSample) samples.slots;
          long ts = sample.timestamp;
          // lastTimestamp follows each reported sample, so this stops where timestamps stop
          // rising; the example reports 600 and 700, then stops at 300.
          if (ts <= samples.lastTimestamp) {
            break;
          }
          samples.lastTimestamp = ts;
          ProtoBuilder help = SensorReadingProto.DEFAULT_INSTANCE.createBuilder();
          // A builder marked built is copied first and unmarked, so the field writes go to its own
          // instance.
          if (help.isBuilt) {
            help.copyOnWrite();
            help.isBuilt = false;
          }
          SensorReadingProto reading = (SensorReadingProto) help.instance;
          reading.timestamp = ts;
          reading.rateX = sample.rateX;
          reading.rateY = sample.rateY;
          reading.rateZ = sample.rateZ;

          dest.addReading(help);
          offset = samples.advance(offset);
        }
      }

      nextTs = samples.lastTimestamp;
      // The newest timestamp reported so far, 700 in the example.
      return nextTs;
    }
  }

}
