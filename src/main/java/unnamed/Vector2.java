/*
 * Mutable 2D float vector with static helpers for distance, products, sums, scaling and
 * normalization; each helper returns a new Vector2 and leaves its arguments untouched. Equality
 * and hashing compare the raw float bits of x and y.
 */
package unnamed;

public final class Vector2 {
   public float x;
   public float y;

   /**
    * The comparison is strict. For (0,0) and (3,4) the distance is 5, so a limit of 5 gives false
    * and 5.1 gives true; a NaN distance also gives false.
    */
   public static boolean isCloserThan(Vector2 a, Vector2 b, float distance)
   {
      float dist = Vector2.distance(a, b);
      boolean closer = true;
      if (!(dist < distance)) {
         closer = false;
      }

      return closer;
   }

   /**
    * Returns the z part of the 3D cross product: for (1,0) and (0,1) it is 1, and swapping the
    * arguments flips the sign.
    */
   public static float cross(Vector2 a, Vector2 b)
   {
      return a.x * b.y - a.y * b.x;
   }

   public static float distance(Vector2 a, Vector2 b)
   {
      // Math.hypot avoids intermediate overflow and underflow, and the double result is then
      // narrowed to float.
      return (float)Math.hypot(b.x - a.x, b.y - a.y);
   }

   public static float dot(Vector2 a, Vector2 b)
   {
      return a.x * b.x + a.y * b.y;
   }

   public static Vector2 add(Vector2 a, Vector2 b)
   {
      float sumX = a.x + b.x;
      float sumY = a.y + b.y;
      return new Vector2(sumX, sumY);
   }

   public static Vector2 copy(Vector2 of)
   {
      float copyX = of.x;
      float copyY = of.y;
      return new Vector2(copyX, copyY);
   }

   public static Vector2 normalized(Vector2 of)
   {
      float length = of.length();
      // A zero-length vector cannot be divided by its length, so a copy of it is returned
      // unchanged.
      if (length != 0.0F) {
         return scale(of, 1.0F / length);
      } else {
         return of(of.x, of.y);
      }
   }

   public static Vector2 of(float x, float y)
   {
      return new Vector2(x, y);
   }

   public static Vector2 scale(Vector2 of, float scale)
   {
      float scaledX = of.x * scale;
      float scaledY = of.y * scale;
      return new Vector2(scaledX, scaledY);
   }

   public static Vector2 subtract(Vector2 a, Vector2 b)
   {
      float diffX = a.x - b.x;
      float diffY = a.y - b.y;
      return new Vector2(diffX, diffY);
   }

   public final float length()
   {
      float x = this.x;
      float y = this.y;
      return (float)Math.sqrt((double)(x * x + y * y));
   }

   @Override
   public final boolean equals(Object other)
   {
      if (other == this) {
         return true;
      } else {
         if (other instanceof Vector2) {
            Vector2 vector = (Vector2)other;
            // Comparing floatToIntBits makes NaN equal NaN and keeps 0.0 and -0.0 apart, and
            // hashCode must follow the same rule.
            if (Float.floatToIntBits(this.x) == Float.floatToIntBits(vector.x) && Float.floatToIntBits(this.y) == Float.floatToIntBits(vector.y)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode()
   {
      int xBits = Float.floatToIntBits(this.x);
      // Built from the same bits equals compares, so equal vectors always hash alike.
      return 1000003 * (xBits ^ 1000003) ^ Float.floatToIntBits(this.y);
   }

   @Override
   public final String toString()
   {
      float x = this.x;
      float y = this.y;
      StringBuilder builder = new StringBuilder();
      builder.append("Vector2{x=");
      builder.append(x);
      builder.append("");
      builder.append(y);
      builder.append("}");
      return builder.toString();
   }

   public Vector2()
   {
      super();
   }

   public Vector2(float x, float y)
   {
      super();
      this.x = x;
      this.y = y;
   }
}
