/*
 * Keeps two booleans, an int flags field and a private float, with the usual default instance and
 * dispatcher. markUpdated is the one helper that changes an instance: it sets the updated flag and
 * records that in flags.
 */
package unnamed;

public final class OptionMessage extends fkb implements fll {
   public boolean enabled;
   public static final OptionMessage DEFAULT_INSTANCE = new OptionMessage();
   private static volatile FlagSet parser;
   public int flags;
   public boolean updated;
   private float scale;

   private OptionMessage() {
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
            return new OptionMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(OptionMessage.class) {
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

   /**
    * ORs in the bit with value 2 and leaves the others alone; for example flags 1 becomes 3, and
    * calling it again changes nothing. A null instance throws NullPointerException.
    */
   public static void markUpdated(OptionMessage instance) {
      instance.flags |= 2;
      instance.updated = true;
   }

   static {
      I(OptionMessage.class, DEFAULT_INSTANCE);
   }
}
