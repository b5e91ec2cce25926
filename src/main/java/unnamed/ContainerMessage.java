/*
 * Wraps one list of entries, empty by default, behind the same numbered dispatcher as its sibling
 * messages: request 3 hands H the default instance with a two-entry array naming
 * IndexedLabel.class, and requests 4 to 7 give a new instance, a ProtoBuilder, the default
 * instance and a shared parser.
 */
package unnamed;

public final class ContainerMessage extends fkb implements fll {
   public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
   private static volatile FlagSet parser;
   public ProtoList entries;

   private ContainerMessage() {
      this.entries = EmptyList.EMPTY_LIST;
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Requests are numbered from 1, so case 0 serves request 1; request 2 and any number outside
      // 1 to 7 return null.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", IndexedLabel.class};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ContainerMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(ContainerMessage.class) {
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
      I(ContainerMessage.class, DEFAULT_INSTANCE);
   }
}
