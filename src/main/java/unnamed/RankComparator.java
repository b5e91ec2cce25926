/*
 * Sorts SyncState objects by where their entity type sits in SmartActionGeometry.SUPPORTED_TYPES,
 * breaking ties by area.
 */
package unnamed;

final class RankComparator extends BaseComparator {
   // Position in SUPPORTED_TYPES; null or unsupported states rank last
   private static int rankOf(SyncState state) {
      if (state == null) {
         return Integer.MAX_VALUE;
      } else {
         ebf list = SmartActionGeometry.SUPPORTED_TYPES;
         // The type comes from the first metadata's pageCount read as an EntityType number; an
         // unknown number becomes UNKNOWN_TYPE, and the same lookup is repeated below to get the
         // index.
         EntityType type = EntityType.forNumber(SurveyUtils.getFirstMetadata(state).pageCount);
         if (type == null) {
            type = EntityType.UNKNOWN_TYPE;
         }

         if (list.contains(type)) {
            ebf supportedTypes = SmartActionGeometry.SUPPORTED_TYPES;
            EntityType stateType = EntityType.forNumber(SurveyUtils.getFirstMetadata(state).pageCount);
            if (stateType == null) {
               stateType = EntityType.UNKNOWN_TYPE;
            }

            return supportedTypes.indexOf(stateType);
         } else {
            return Integer.MAX_VALUE;
         }
      }
   }

   // Equal ranks are ordered by descending area
   @Override
   public final int compare(Object o1, Object o2) {
      SyncState a = (SyncState)o1;
      SyncState b = (SyncState)o2;
      int ra = rankOf(a);
      int rb = rankOf(b);
      // Explicit comparison rather than ra - rb, which would overflow when one rank is
      // Integer.MAX_VALUE; ranks 0 and 2 give -1.
      int cmp = ra == rb ? 0 : (ra < rb ? -1 : 1);
      if (cmp == 0) {
         float ba = SmartActionGeometry.getAreaOrDefault(b, -2.14748365E9F);
         float aa = SmartActionGeometry.getAreaOrDefault(a, -2.14748365E9F);
         return Float.compare(ba, aa);
      } else {
         return cmp;
      }
   }

   public RankComparator() {
   }
}
