/*
 * Wraps a single nested MultiBytesMessage, with one default instance created at class load and the
 * numbered dispatcher the other messages use; request 3 hands H a one-entry array.
 */
package unnamed;

public final class WrapperMessage extends fkb implements fll {
   public static final WrapperMessage DEFAULT_INSTANCE = new WrapperMessage();
   private static volatile FlagSet parser;
   public MultiBytesMessage inner;

   /**
    * Nothing is assigned, so inner is null on new instances, the default one included, and readers
    * must allow for that.
    */
   private WrapperMessage() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // arg is unused by every branch.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new WrapperMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(WrapperMessage.class) {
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
      I(WrapperMessage.class, DEFAULT_INSTANCE);
   }
}
