/*
 * Collects a short name, a long name, a window and an ordered list of PowerProfileEntry levels,
 * then build checks them against the profile rules and creates a PowerManagementProfile. Levels
 * enter through addLevel, which stamps each with its 1-based position, while the other setters
 * only fill fields. build reads all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Mutable builder of {@link PowerManagementProfile}s.
 */
public final class ProfileConfigBuilder {
  public Object longName;
  public final Object levels;
  public Object window;
  public Object shortName;

  public ProfileConfigBuilder(byte[] b1, byte[] b2) {
    levels = new ArrayList();
    window = dwi.a;
  }

  public final PowerManagementProfile build() {
    // Checks run in this order: at least one level, shortName set and at most 6 characters,
    // window.e() true exactly when there are several levels, then each level's activeWindow.e()
    // true for all but the last.
    int numLevels = ((List) levels).size();
    cuk.z(numLevels > 0, "At least one level must be specified in a profile.");
    Object requireNonNull = shortName;
    if (requireNonNull == null) throw new IllegalStateException("Property \"shortName\" has not been set");
    cuk.z(((String) requireNonNull).length() <= 6, "shortName should be at most 6 characters long");
    if (numLevels == 1) {
      cuk.z(!((dxf) window).e(),
          "Single-level profile must not have windowSecs specified.");
    } else {
      cuk.z(((dxf) window).e(),
          "Multi-level profile must have windowSecs specified.");
    }
    // With three levels, levels 0 and 1 need activeWindow.e() true and level 2 needs it false; a
    // lone level falls only under the final-level case.
    for (int i = 0; i < numLevels; i++) {
      PowerProfileEntry level = (PowerProfileEntry) ((List) levels).get(i);
      if (i < numLevels - 1) {
        cuk.z(level.activeWindow.e(),
            "All non-final levels must have setMaxActiveSecs specified.");
      } else {
        cuk.z(!level.activeWindow.e(),
            "Final level must not have setMaxActiveSecs specified.");
      }
    }
    // shortName was already required above, so reaching the throw below means longName is null.
    if (shortName != null && longName != null) {
      PowerManagementProfile profile =
          new PowerManagementProfile((Optional) window, (String) shortName, (String) longName);
      profile.entries = ebf.o((Collection) levels);
      VisionLogger.INSTANCE.logVerbose(this,
          "Create PowerManagementProfile:" + "\n" + profile.toString());
      return profile;
    }
    StringBuilder missing = new StringBuilder();
    if (shortName == null) {
      missing.append(" shortName");
    }
    if (longName == null) {
      missing.append(" longName");
    }
    throw new IllegalStateException("Missing required properties:" + missing.toString());
  }

  public final void setLongName(String longName) {
    if (longName == null) {
      throw new NullPointerException("Null longName");
    }
    this.longName = longName;
  }

  public final void addLevel(DutyCycleConfigBuilder levelBuilder) {
    PowerProfileEntry level = levelBuilder.build();
    // The caller's builder is built first, and a fresh builder seeded from that result receives
    // the order. The first level added gets 1 and the third gets 3.
    levelBuilder = new DutyCycleConfigBuilder(level);
    levelBuilder.setOrderWithinProfile(((List) levels).size() + 1);
    ((List) levels).add(levelBuilder.build());
  }

  public final void setDefaultWindow() {
    window = dxf.g(120);
  }

  /** The names the profile definitions use for setLongName, addLevel and setDefaultWindow. */
  public final void setName(String name) {
    setLongName(name);
  }

  public final void addEntry(DutyCycleConfigBuilder levelBuilder) {
    addLevel(levelBuilder);
  }

  public final void applyShortName() {
    setDefaultWindow();
  }

  public ProfileConfigBuilder() {
    longName = null;
    levels = new HashMap();
    window = null;
    shortName = null;
  }

}
