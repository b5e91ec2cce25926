/*
 * Orders SyncState objects by their distance from a fixed origin point, as measured by
 * SmartActionGeometry.
 */
package unnamed;

import android.graphics.PointF;

final class PointDistanceComparator extends BaseComparator {
   private final PointF origin;

   // Nearer states first; equal distances are ordered by ascending area
   @Override
   public final int compare(Object o1, Object o2) {
      SyncState a = (SyncState)o1;
      SyncState b = (SyncState)o2;
      float da = SmartActionGeometry.getDistanceToBox(a, this.origin);
      float db = SmartActionGeometry.getDistanceToBox(b, this.origin);
      // Only exactly equal floats reach the tie-break; for example distances 3.0 against 5.0
      // return a negative result and the first state sorts first.
      if (da == db) {
         // Both calls share one fallback argument, so the two states are weighed alike.
         float aa = SmartActionGeometry.getAreaOrDefault(a, 2.14748365E9F);
         float ab = SmartActionGeometry.getAreaOrDefault(b, 2.14748365E9F);
         return Float.compare(aa, ab);
      } else {
         return Float.compare(da, db);
      }
   }

   public PointDistanceComparator(PointF origin) {
      this.origin = origin;
   }
}
