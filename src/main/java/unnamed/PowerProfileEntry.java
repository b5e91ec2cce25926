/*
 * Holds one step of a power profile: an optional active window, a maximum fraction, minimum and
 * background seconds, and its order. It has value equality and a fixed-width text form that
 * PowerManagementProfile.toString prints once per entry.
 */
package unnamed;

public final class PowerProfileEntry {
  public static DutyCycleConfigBuilder createEmpty() {
    // Returns a DutyCycleConfigBuilder rather than an entry, with its order preset to 0.
    DutyCycleConfigBuilder powerProfileEntry = new DutyCycleConfigBuilder((byte[]) null);
    powerProfileEntry.setOrderWithinProfile(0);
    return powerProfileEntry;
  }
  public Optional activeWindow;
  public float maxFraction;
  public float minSecs;
  public float bgSecs;
  public int index;

  public PowerProfileEntry() {
  }

  public PowerProfileEntry(Optional window, float fraction, float activeSecs, float idleSecs, int order) {
    this.activeWindow = window;
    this.maxFraction = fraction;
    this.minSecs = activeSecs;
    this.bgSecs = idleSecs;
    this.index = order;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PowerProfileEntry) {
      PowerProfileEntry other = (PowerProfileEntry) obj;
      // Floats compare by floatToIntBits, matching hashCode, so NaN equals NaN while 0.0 and -0.0
      // differ. activeWindow must not be null.
      if (this.activeWindow.equals(other.activeWindow) && Float.floatToIntBits(this.maxFraction) == Float.floatToIntBits(other.maxFraction) && Float.floatToIntBits(this.minSecs) == Float.floatToIntBits(other.minSecs) && Float.floatToIntBits(this.bgSecs) == Float.floatToIntBits(other.bgSecs) && this.index == other.index) {
        return true;
      }
      return false;
    }
    return false;
  }

  public final int hashCode() {
    return ((((((((this.activeWindow.hashCode() ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxFraction)) * 1000003) ^ Float.floatToIntBits(this.minSecs)) * 1000003) ^ Float.floatToIntBits(this.bgSecs)) * 1000003) ^ this.index;
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    int orderWithinProfile = index;
    // Order 0 omits the # prefix.
    if (orderWithinProfile != 0) {
      stringBuilder.append(String.format("#%d", Integer.valueOf(orderWithinProfile)));
    }
    Optional anotherOptional = activeWindow;
    if (anotherOptional.e()) {
      stringBuilder.append(String.format("  MaxActive %3ds", anotherOptional.b()));
    } else {
      // Sixteen spaces match the width of the MaxActive column when the window fits in three
      // digits, which keeps the later columns aligned.
      stringBuilder.append("                ");
    }
    // Example: fraction 0.25, minSecs 1.5 and bgSecs 4 print "Max  25%  Min 1.50s  Bg 4.00s".
    stringBuilder.append(String.format("  Max %3.0f%%  Min %.2fs  Bg %.2fs", Float.valueOf(maxFraction * 100.0f), Float.valueOf(minSecs), Float.valueOf(bgSecs)));
    return stringBuilder.toString();
  }
}
