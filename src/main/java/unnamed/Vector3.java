/*
 * Mutable 3D float vector with value-style equality, hashing and a string form; of is shorthand
 * for the three-argument constructor.
 */
package unnamed;

public final class Vector3 {
   public float x;
   public float y;
   public float z;

   @Override
   public final boolean equals(Object other)
   {
      if (other == this) {
         return true;
      } else {
         if (other instanceof Vector3) {
            Vector3 vector = (Vector3)other;
            // Compares bits as Vector2 does, so NaN components match each other while 0.0 and -0.0
            // do not.
            if (Float.floatToIntBits(this.x) == Float.floatToIntBits(vector.x) && Float.floatToIntBits(this.y) == Float.floatToIntBits(vector.y) && Float.floatToIntBits(this.z) == Float.floatToIntBits(vector.z)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode()
   {
      // Mixes the x, y and z bits in that order with the multiplier 1000003. It uses the same bits
      // equals compares, so equal vectors hash alike.
      int hash = Float.floatToIntBits(this.x);
      hash = hash ^ 1000003;
      int yBits = Float.floatToIntBits(this.y);
      return (1000003 * hash ^ yBits) * 1000003 ^ Float.floatToIntBits(this.z);
   }

   @Override
   public final String toString()
   {
      float x = this.x;
      float y = this.y;
      float z = this.z;
      StringBuilder builder = new StringBuilder();
      builder.append("Vector3{x=");
      builder.append(x);
      builder.append("");
      builder.append(y);
      builder.append("");
      builder.append(z);
      builder.append("}");
      return builder.toString();
   }

   /**
    * The no-argument constructor leaves all three components at 0.0.
    */
   public Vector3()
   {
      super();
   }

   public Vector3(float x, float y, float z)
   {
      super();
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static Vector3 of(float x, float y, float z)
   {
      return new Vector3(x, y, z);
   }
}
