/*
 * Pairs a float ratio with a label string, keeping one default instance and the numbered
 * dispatcher shared by the message classes; request 3 hands H a two-entry array and request 7 the
 * lazily built parser.
 */
package unnamed;

public final class Ratio extends fkb implements fll {
   public static final Ratio DEFAULT_INSTANCE = new Ratio();
   private static volatile FlagSet parser;
   public float ratio;
   public String label;

   /**
    * label begins as an empty string and ratio at 0.0.
    */
   private Ratio() {
      this.label = "";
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
            Object[] objects = new Object[]{"", ""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new Ratio();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(Ratio.class) {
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
      // Executed once at class initialization, after DEFAULT_INSTANCE exists.
      I(Ratio.class, DEFAULT_INSTANCE);
   }
}
