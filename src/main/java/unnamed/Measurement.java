/*
 * Stores a count, a float weight and a unit string, with a shared default instance created once at
 * class load and the common request dispatcher, whose request 3 passes H a three-entry array.
 */
package unnamed;

public final class Measurement extends fkb implements fll {
   public static final Measurement DEFAULT_INSTANCE = new Measurement();
   private static volatile FlagSet parser;
   public int count;
   public float weight;
   public String unit;

   /**
    * unit starts as an empty string rather than null; count and weight start at 0.
    */
   private Measurement() {
      this.unit = "";
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new Measurement();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            // Two threads can both see null here; the re-read inside the lock lets only the first
            // one build the parser.
            if (p == null) {
               synchronized(Measurement.class) {
                  p = parser;
                  if (p == null) {
                     p = new DefaultParser(DEFAULT_INSTANCE);
                     parser = p;
                  }
               }
            }

            return p;
      }
   }

   static {
      I(Measurement.class, DEFAULT_INSTANCE);
   }
}
