/*
 * Value holder for three duration and unit pairs, with field-wise equals, hashCode and toString.
 * The fields are public and mutable, so changing one alters the hash of an instance already used
 * as a key. The no-arg constructor leaves the units null, which makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimingSettings {
    public long recognizeDuration;
    public TimeUnit recognizeUnit;
    public long trackDuration;
    public TimeUnit trackUnit;
    public long gleamDuration;
    public TimeUnit gleamUnit;

    public TimingSettings() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimingSettings) {
            TimingSettings other = (TimingSettings) o;
            // Units are compared with equals, so 1 SECONDS and 1000 MILLISECONDS are not equal.
            return recognizeDuration == other.recognizeDuration && recognizeUnit.equals(other.recognizeUnit) && trackDuration == other.trackDuration && trackUnit.equals(other.trackUnit) && gleamDuration == other.gleamDuration && gleamUnit.equals(other.gleamUnit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long recognizeValue = this.recognizeDuration;
        // Each long is folded to an int by XOR of its halves, and the parts are chained by
        // multiplying by 1000003 and XOR-ing the next part.
        long recognizeBits = recognizeValue ^ (recognizeValue >>> 32);
        int recognizeUnitHash = recognizeUnit.hashCode();
        long trackValue = trackDuration;
        long trackBits = trackValue ^ (trackValue >>> 32);
        int trackUnitHash = trackUnit.hashCode();
        long gleamValue = gleamDuration;
        return gleamUnit.hashCode() ^ (((((((int) recognizeBits) ^ 0xF4243) * 1000003 ^ recognizeUnitHash) * 1000003 ^ ((int) trackBits)) * 1000003 ^ trackUnitHash) * 1000003 ^ ((int) (gleamValue >>> 32 ^ gleamValue))) * 1000003;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null unit as "null" instead of throwing.
        String recognizeStr = String.valueOf(recognizeUnit);
        String trackStr = String.valueOf(trackUnit);
        String gleamStr = String.valueOf(gleamUnit);
        return "Settings{recognizeDuration=" + recognizeDuration + ", recognizeUnit=" + recognizeStr + ", trackDuration=" + trackDuration + ", trackUnit=" + trackStr + ", gleamDuration=" + gleamDuration + ", gleamUnit=" + gleamStr + "}";
    }

    public TimingSettings(long recognizeDuration, TimeUnit recognizeUnit, long trackDuration, TimeUnit trackUnit, long gleamDuration, TimeUnit gleamUnit) {
        this.recognizeDuration = recognizeDuration;
        this.recognizeUnit = recognizeUnit;
        this.trackDuration = trackDuration;
        this.trackUnit = trackUnit;
        this.gleamDuration = gleamDuration;
        this.gleamUnit = gleamUnit;
    }
}
