package unnamed;

/**
 * Mutable holder that is overwritten on every read, not a value snapshot.
 */
public final class GyroSample {

  public long timestamp;
  public float rateX;
  public float rateY;
  public float rateZ;

  public GyroSample() {
    this.timestamp = 0L;
    this.rateX = 0.0F;
    this.rateY = 0.0F;
    this.rateZ = 0.0F;
  }

  // Leaves every field at its default of zero.
  public GyroSample(byte[] unused) {
  }

}
