/*
 * Describes a named power profile: an optional window in seconds, a short name, a name, and an
 * ordered list of PowerProfileEntry values. Equality and hashing use the window and both names but
 * not entries. toString prints each entry and, when the window check passes, running averages over
 * the time covered so far.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class PowerManagementProfile {
  private static final Random RANDOM = new Random(0);
  public ImmutableList entries = ImmutableList.q();
  public Optional window;
  private String shortName;
  public String name;

  public PowerManagementProfile(Optional optionalWindowSecs, String str, String str2) {
    this.window = optionalWindowSecs;
    this.shortName = str;
    this.name = str2;
  }

  public static ProfileConfigBuilder createWithRandomId() {
    ProfileConfigBuilder builder = new ProfileConfigBuilder(null, null);
    // nextInt(1000000000) gives 0 to 999999999, zero-padded to nine digits, so 42 becomes
    // #000000042. Because the generator is seeded with 0, the ids follow the same sequence in
    // every process.
    builder.setLongName(String.format("#%09d", Integer.valueOf(RANDOM.nextInt(1000000000))));
    builder.shortName = "???";
    return builder;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PowerManagementProfile) {
      PowerManagementProfile other = (PowerManagementProfile) obj;
      if (this.window.equals(other.window) && this.shortName.equals(other.shortName) && this.name.equals(other.name)) {
        return true;
      }
      return false;
    }
    return false;
  }

  public final int hashCode() {
    // Mixes window, shortName and name with 1000003 in the same order equals compares them, so
    // equal profiles hash alike. shortName and name must be non-null here and in equals.
    return ((((this.window.hashCode() ^ 1000003) * 1000003) ^ this.shortName.hashCode()) * 1000003) ^ this.name.hashCode();
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    String str = this.name;
    stringBuilder.append(String.format("PowerManagementProfile %s shortName=\"%s\"\n", str, this.shortName));
    Optional anotherOptional = this.window;
    if (anotherOptional.e()) {
      stringBuilder.append(String.format(" WindowSecs = %d\n", anotherOptional.b()));
    }
    List entries = this.entries;
    int size = entries.size();
    int index = 0;
    float averagePower = 0.0f;
    float averageSleepRatio = 0.0f;
    for (int i = 0; i < size; i++) {
      PowerProfileEntry entry = (PowerProfileEntry) entries.get(i);
      stringBuilder.append(String.format("  %s", entry));
      if (anotherOptional.e()) {
        Optional optionalWindow = entry.activeWindow;
        // An entry without its own window takes the rest of the profile window.
        int secs = optionalWindow.e() ? (Integer) optionalWindow.b() : ((Integer) anotherOptional.b()).intValue() - index;
        // index is the running total of seconds covered, so each average divides by the time so
        // far.
        index += secs;
        averagePower += entry.maxFraction * secs;
        // int divided by float is float division, so a zero bgSecs gives Infinity instead of
        // throwing.
        averageSleepRatio += secs / entry.bgSecs;
        // Example: take window 60, then an entry with window 10, fraction 0.5 and bg 2, then an
        // entry with no window, fraction 0.1 and bg 5. The first line shows 10s, 50% and 0.50 Hz;
        // the second shows 60s, 10/60 as 17% and 15/60 as 0.25 Hz.
        stringBuilder.append(String.format("  Ave over %3ds max %3.0f%% bg %.2f Hz", index, Float.valueOf((averagePower / index) * 100.0f), Float.valueOf(averageSleepRatio / index)));
      }
      stringBuilder.append("\n");
    }
    return stringBuilder.toString();
  }

  public PowerManagementProfile() {
  }
}
