/*
 * Builds a PowerProfileEntry from five values: an optional profile id and four required settings
 * (maximum duty cycle, minimum and background intervals, and order within the profile). Each
 * required setter sets its own bit in initFlags. build() only constructs the entry once all four
 * bits are set. Otherwise it throws an IllegalStateException naming each missing property. Copying
 * from an existing entry marks every required property as present.
 */
package unnamed;

public final class DutyCycleConfigBuilder {
   private Optional profileId;
   private float maxDutyCycle;
   private float minRecoIntervalSecs;
   private float backgroundRecoIntervalSecs;
   private int orderWithinProfile;
   /**
    * Bit mask of required setters called: 1 maxDutyCycle, 2 minRecoIntervalSecs, 4
    * backgroundRecoIntervalSecs, 8 orderWithinProfile; 15 means complete.
    */
   private byte initFlags;

   public DutyCycleConfigBuilder() {
   }

   public DutyCycleConfigBuilder(PowerProfileEntry entry) {
      this.profileId = Absent.INSTANCE;
      this.profileId = entry.activeWindow;
      this.maxDutyCycle = entry.maxFraction;
      this.minRecoIntervalSecs = entry.minSecs;
      this.backgroundRecoIntervalSecs = entry.bgSecs;
      this.orderWithinProfile = entry.index;
      // The copied entry already carries every required value, so all four bits are set and
      // build() succeeds without further setters.
      this.initFlags = 15;
   }

   public DutyCycleConfigBuilder(byte[] unusedMarker) {
      this.profileId = Absent.INSTANCE;
   }

   /**
    * profileId is not tracked in initFlags, so build() never requires it.
    */
   public final void setProfileId(int profileId) {
      this.profileId = Optional.of(profileId);
   }

   public final void setMaxDutyCycle(float maxDutyCycle) {
      this.maxDutyCycle = maxDutyCycle;
      this.initFlags = (byte)(this.initFlags | 1);
   }

   public final void setMinRecoIntervalSecs(float minRecoIntervalSecs) {
      this.minRecoIntervalSecs = minRecoIntervalSecs;
      this.initFlags = (byte)(this.initFlags | 2);
   }

   public final void setBackgroundRecoIntervalSecs(float backgroundRecoIntervalSecs) {
      this.backgroundRecoIntervalSecs = backgroundRecoIntervalSecs;
      this.initFlags = (byte)(this.initFlags | 4);
   }

   public final void setOrderWithinProfile(int orderWithinProfile) {
      this.orderWithinProfile = orderWithinProfile;
      this.initFlags = (byte)(this.initFlags | 8);
   }

   public final PowerProfileEntry build() {
      // For example, if only setMaxDutyCycle and setOrderWithinProfile were called, flags are 1|8
      // = 9, and the message becomes "Missing required properties: minRecoIntervalSecs
      // backgroundRecoIntervalSecs".
      if (this.initFlags == 15) {
         return new PowerProfileEntry(this.profileId, this.maxDutyCycle, this.minRecoIntervalSecs, this.backgroundRecoIntervalSecs, this.orderWithinProfile);
      } else {
         StringBuilder missing = new StringBuilder();
         if ((this.initFlags & 1) == 0) {
            missing.append(" maxDutyCycle");
         }

         if ((this.initFlags & 2) == 0) {
            missing.append(" minRecoIntervalSecs");
         }

         if ((this.initFlags & 4) == 0) {
            missing.append(" backgroundRecoIntervalSecs");
         }

         if ((this.initFlags & 8) == 0) {
            missing.append(" orderWithinProfile");
         }

         throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
      }
   }
}
