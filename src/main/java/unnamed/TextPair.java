/*
 * Stores text and alias strings; MultiBytesMessage names this class three times in the array it
 * hands H. The dispatcher follows the common pattern: flag byte, null, H call, new instance,
 * builder, default instance, lazy parser.
 */
package unnamed;

public final class TextPair extends fkb implements fll {
   public static final TextPair DEFAULT_INSTANCE = new TextPair();
   private static volatile FlagSet parser;
   public String text;
   public String alias;

   /**
    * Both strings start empty, not null, on each new instance.
    */
   private TextPair() {
      this.text = "";
      this.alias = "";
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
            return new TextPair();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(TextPair.class) {
                  p = parser;
                  if (p == null) {
                     p = new DefaultParser(DEFAULT_INSTANCE);
                     parser = p;
                  }
               }
            }

            // Later calls skip the lock because the volatile field is already set.
            return p;
      }
   }

   static {
      I(TextPair.class, DEFAULT_INSTANCE);
   }
}
