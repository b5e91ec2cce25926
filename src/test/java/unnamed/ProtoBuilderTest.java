package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.hardware.SensorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The app's own Application class does not compile yet.
@Config(application = android.app.Application.class)
public final class ProtoBuilderTest {

  /** The gyro drains its samples into a frame clock that was already built once. */
  @Test
  public void readSamplesLeavesBuiltClockUnchanged() throws Exception {
    SensorManager sensors =
        (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    QueuedGyro gyro = new QueuedGyro(sensors);
    gyro.samples[0].timestamp = 42L;
    gyro.samples[0].rateX = 1.5f;
    gyro.count = 1;

    ProtoBuilder clockBuilder = FrameClock.DEFAULT_INSTANCE.newBuilder();
    ((FrameClock) clockBuilder.instance).timestamp = 7L;
    FrameClock before = (FrameClock) clockBuilder.build();

    assertEquals(42L, gyro.readSamples(clockBuilder));
    FrameClock after = (FrameClock) clockBuilder.build();

    assertNotSame(before, after);
    assertEquals(0, before.readings.size());
    assertThrows(UnsupportedOperationException.class, () -> before.readings.add(null));
    assertEquals(7L, after.timestamp);
    SensorReadingProto reading = (SensorReadingProto) after.readings.get(0);
    assertEquals(42L, reading.timestamp);
    assertEquals(1.5f, reading.rateX, 0f);
    // The frame clock survives the generic encoding the renderer and caches use.
    assertEquals(after, AbstractMessage.parseFrom(FrameClock.DEFAULT_INSTANCE, after.toByteArray()));
  }
}
