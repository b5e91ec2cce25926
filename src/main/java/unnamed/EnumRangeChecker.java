/*
 * Validates integer enum numbers: each of the 21 shared instances carries a kind from 0 to 20, and
 * a(number) answers whether that number is allowed for the kind. Most kinds accept a run of
 * numbers starting at 0, while kinds 1, 2 and 11 defer to SurveyUtils, ProtoEnums and EntityType
 * lookups. Because the constructor is private, these constants are the only instances and a kind
 * never changes after construction.
 */
package unnamed;

public final class EnumRangeChecker implements fkh {
   /**
    * Selects the rule used by a; fixed at construction and matched against the case labels 0 to
    * 19, with 20 falling to the default branch.
    */
   private final int kind;
   public static final fkh RANGE_20 = new EnumRangeChecker(20);
   public static final fkh RANGE_19 = new EnumRangeChecker(19);
   public static final fkh RANGE_18 = new EnumRangeChecker(18);
   public static final fkh RANGE_17 = new EnumRangeChecker(17);
   public static final fkh RANGE_16 = new EnumRangeChecker(16);
   public static final fkh RANGE_15 = new EnumRangeChecker(15);
   public static final fkh RANGE_14 = new EnumRangeChecker(14);
   public static final fkh RANGE_13 = new EnumRangeChecker(13);
   public static final fkh RANGE_12 = new EnumRangeChecker(12);
   public static final fkh RANGE_11 = new EnumRangeChecker(11);
   public static final fkh RANGE_10 = new EnumRangeChecker(10);
   public static final fkh RANGE_9 = new EnumRangeChecker(9);
   public static final fkh RANGE_8 = new EnumRangeChecker(8);
   public static final fkh RANGE_7 = new EnumRangeChecker(7);
   public static final fkh RANGE_6 = new EnumRangeChecker(6);
   public static final fkh RANGE_5 = new EnumRangeChecker(5);
   public static final fkh RANGE_4 = new EnumRangeChecker(4);
   public static final fkh RANGE_3 = new EnumRangeChecker(3);
   public static final fkh RANGE_2 = new EnumRangeChecker(2);
   /**
    * Unlike the other constants this one has package access, so only code in unnamed can reach it.
    */
   static final fkh RANGE_1 = new EnumRangeChecker(1);
   public static final fkh RANGE_0 = new EnumRangeChecker(0);

   // Each kind accepts its own set of enum numbers
   @Override
   public final boolean a(int number) {
      // Starts false, so in the fixed-range kinds any number that matches no label, including
      // every negative number, is rejected.
      boolean success = false;
      switch(this.kind) {
         case 0:
            // The inner switch has no break: every listed label falls through to the one
            // assignment, so RANGE_0 accepts 0 to 5 and rejects 6.
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  success = true;
            }
            break;
         case 1:
            // Accepted when SurveyUtils.mapToEnumValue gives anything other than 0, so a number it
            // maps to 0 is refused.
            success = SurveyUtils.mapToEnumValue(number) != 0;
            break;
         case 2:
            // Same pattern: a zero result from ProtoEnums.forNumber means rejection.
            success = ProtoEnums.forNumber(number) != 0;
            break;
         case 3:
            success = number == 0 || number == 1 || number == 2;
            break;
         case 4:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  success = true;
            }
            break;
         case 5:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  success = true;
            }
            break;
         case 6:
            success = number == 0 || number == 1 || number == 2;
            break;
         // Worked case: RANGE_7 accepts 4 but not 5, since its labels stop at 4.
         case 7:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  success = true;
            }
            break;
         case 8:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
                  success = true;
            }
            break;
         case 9:
            success = number == 0 || number == 1 || number == 2;
            break;
         case 10:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
                  success = true;
            }
            break;
         case 11:
            // Accepted only when EntityType.forNumber returns non-null; RankComparator relies on
            // the same lookup.
            success = EntityType.forNumber(number) != null;
            break;
         case 12:
            switch(number) {
               case 0:
               case 1:
               case 2:
                  success = true;
            }
            break;
         case 13:
            success = number == 0 || number == 1;
            break;
         case 14:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
                  success = true;
            }
            break;
         case 15:
            success = number == 0 || number == 1 || number == 2;
            break;
         case 16:
            success = number == 0 || number == 1;
            break;
         case 17:
            success = number == 0 || number == 1 || number == 2;
            break;
         case 18:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  success = true;
            }
            break;
         case 19:
            switch(number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  success = true;
            }
            break;
         // Only kind 20 reaches here, as RANGE_20 is the sole constant above 19; it accepts 0, 1
         // and 2.
         default:
            switch(number) {
               case 0:
               case 1:
               case 2:
                  success = true;
            }
      }

      return success;
   }

   /**
    * Private, so the RANGE constants above are the only way to obtain a checker.
    */
   private EnumRangeChecker(int i) {
      this.kind = i;
   }
}
