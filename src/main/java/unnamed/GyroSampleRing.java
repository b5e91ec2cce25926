/*
 * Views a byte array as a ring of 104-byte sensor records and keeps the newest timestamp reported
 * from it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

public final class GyroSampleRing {

  public final Object bytes;
  public final Object slots;
  public final int capacity;
  public long lastTimestamp;


  public GyroSampleRing(Random random) {
    this.slots = new short[256];
    this.bytes = new short[256];
    this.capacity = random.nextInt() & ~0x20002 | 0x10001;
    this.lastTimestamp = 0L;
  }

  public static void readSample(byte[] src, int position, GyroSample dest) {
    // Native byte order; wrap throws IndexOutOfBoundsException if fewer than 104 bytes follow
    // position. The timestamp is at byte 16 and the rates at 24, 28 and 32.
    ByteBuffer buf = ByteBuffer.wrap(src, position, 104);
    buf.order(ByteOrder.nativeOrder());
    // Skip the four ints that precede the timestamp.
    buf.getInt();
    buf.getInt();
    buf.getInt();
    buf.getInt();
    dest.timestamp = buf.getLong();
    dest.rateX = buf.getFloat();
    dest.rateY = buf.getFloat();
    dest.rateZ = buf.getFloat();
  }

  public GyroSampleRing(byte[] bytes, int size) {
    this.slots = new GyroSample();
    this.bytes = bytes;
    this.capacity = size;
    this.lastTimestamp = 0L;
  }

  /**
   * Wraps to 0 when the record after the next would not fit: with capacity 36864, advance(36608)
   * gives 36712, and advance(36712) gives 0 since 36920 exceeds 36864.
   */
  public final int advance(int offset) {
    var offset2 = offset + 104 + 104;
    return offset2 > this.capacity ?  0 : offset + 104;
  }
}
