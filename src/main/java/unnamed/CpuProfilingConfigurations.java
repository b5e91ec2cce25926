/*
 * Value class holding CPU profiling settings: buffer size, sample duration and its skew, sample
 * frequency, samples per epoch and an enablement code. Through MetricConfigurations it reports no
 * size limit and is never disabled, and its equals, hashCode and toString cover the numeric
 * fields.
 */
package unnamed;

public final class CpuProfilingConfigurations implements MetricConfigurations {
  public int maxBufferSizeBytes;
  public int sampleDurationMs;
  public int sampleDurationSkewMs;
  public int sampleFrequencyMicro;
  public double samplesPerEpoch;
  private int enablement;

  @Override
  public final int getMaxSize() {
    return Integer.MAX_VALUE;
  }

  @Override
  public final boolean isDisabled() {
    return false;
  }

  public CpuProfilingConfigurations() {}

  /** Creates the configuration with default values. */
  public CpuProfilingConfigurations(byte[] unused) {
    // The byte[] argument only selects this overload. The enablement code is 1, 2097152 is 2 ×
    // 1024 × 1024 (a 2 MiB buffer), and samples last 30 s with up to 5 s of skew.
    this.enablement = 1;
    this.maxBufferSizeBytes = 2097152;
    this.sampleDurationMs = 30000;
    this.sampleDurationSkewMs = 5000;
    this.sampleFrequencyMicro = 1000;
    this.samplesPerEpoch = 5.0;
  }

  /**
   * Another instance whose enablement is not 1 is never equal. Otherwise the five numeric fields
   * must match, with samplesPerEpoch compared by bit pattern, so NaN matches NaN while 0.0 and
   * -0.0 differ.
   */
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CpuProfilingConfigurations) {
      CpuProfilingConfigurations that = (CpuProfilingConfigurations) object;
      int thatEnablement = that.enablement;
      if (enablement == 0) {
        throw null;
      }
      if (thatEnablement != 1) {
        return false;
      }

      return maxBufferSizeBytes == that.maxBufferSizeBytes
        && sampleDurationMs == that.sampleDurationMs
          && sampleDurationSkewMs == that.sampleDurationSkewMs
          && sampleFrequencyMicro == that.sampleFrequencyMicro
          && Double.doubleToLongBits(samplesPerEpoch) == Double.doubleToLongBits(that.samplesPerEpoch);
    }


    return false;
  }

  public final int hashCode() {
    Enablement.hashOf(enablement);
    // The hash is seeded from maxBufferSizeBytes XOR a fixed constant. Each further field is mixed
    // in by multiplying by 1000003 and XORing the field; int overflow only wraps, which is
    // harmless for a hash.
    int hash = maxBufferSizeBytes ^ 0xd4f15b46;

    hash = (hash * 1000003) ^ sampleDurationMs;
    hash = (hash * 1000003) ^ sampleDurationSkewMs;
    hash = (hash * 1000003) ^ sampleFrequencyMicro;

    // The double is folded to 32 bits by XORing its high and low halves; for the default 5.0, bits
    // 0x4014000000000000 fold to 0x40140000.
    long doubleBits = Double.doubleToLongBits(samplesPerEpoch);
    hash *= 1000003;
    hash ^= (int) (doubleBits ^ (doubleBits >>> 32));

    return hash;
  }

  public final String toString() {
    int local_enablement = enablement;
    int local_maxBufferSizeBytes = maxBufferSizeBytes;
    int local_sampleDurationMs = sampleDurationMs;
    int local_sampleDurationSkewMs = sampleDurationSkewMs;
    int local_sampleFrequencyMicro = sampleFrequencyMicro;
    double local_samplesPerEpoch = samplesPerEpoch;

    return "CpuProfilingConfigurations{enablement="
        + Enablement.asString(local_enablement)
        + ", maxBufferSizeBytes="
        + local_maxBufferSizeBytes
        + ", sampleDurationMs="
        + local_sampleDurationMs
        + ", sampleDurationSkewMs="
        + local_sampleDurationSkewMs
        + ", sampleFrequencyMicro="
        + local_sampleFrequencyMicro
        + ", samplesPerEpoch="
        + local_samplesPerEpoch
        + "}";
  }
}
