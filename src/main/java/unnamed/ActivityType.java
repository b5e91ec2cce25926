/*
 * Maps integer codes to activity kinds in both directions: forNumber turns a code into a constant,
 * and getNumber or toString turn a constant back into its code.
 */
package unnamed;

public enum ActivityType implements ProtoEnum {
   ACTIVITY_TYPE_UNSPECIFIED(0),
   PLAYGROUND(1),
   DIRECTORY_SERVICE(2),
   OEM_STICKERS(3),
   OEM_DIRECTORY_SERVICE(4),
   FUNSHOT(5),
   LENS_APP(6),
   UNRECOGNIZED(-1);

   private final int number;

   private ActivityType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED has no real code, so asking for its number throws instead of returning -1,
      // and its toString throws as well.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.number;
      }
   }

   public static ActivityType forNumber(int value) {
      switch (value) {
         case 0:
            return ACTIVITY_TYPE_UNSPECIFIED;
         case 1:
            return PLAYGROUND;
         case 2:
            return DIRECTORY_SERVICE;
         case 3:
            return OEM_STICKERS;
         case 4:
            return OEM_DIRECTORY_SERVICE;
         case 5:
            return FUNSHOT;
         case 6:
            return LENS_APP;
         default:
            // Codes outside 0 to 6 give null, not UNRECOGNIZED: forNumber(3) gives OEM_STICKERS,
            // but forNumber(-1) gives null.
            return null;
      }
   }

   @Override
   public final String toString() {
      return Integer.toString(this.getNumber());
   }
}
