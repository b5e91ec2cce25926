/*
 * A message with no fields: it keeps only the default instance and volatile parser that each
 * message class here carries, and its dispatcher behaves like theirs.
 */
package unnamed;

public final class EmptyMessage extends fkb implements fll {
   public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
   private static volatile FlagSet parser;

   private EmptyMessage() {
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
            // With no fields to describe, H receives null instead of an array.
            return H(DEFAULT_INSTANCE, "", null);
         case 3:
            return new EmptyMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(EmptyMessage.class) {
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
      I(EmptyMessage.class, DEFAULT_INSTANCE);
   }
}
