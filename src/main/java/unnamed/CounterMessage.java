/*
 * Groups six int counters and an enabled flag, all zero or false by default; CompositeMessage
 * holds two of these. The a dispatcher serves the flag byte, the H result for a seven-entry array,
 * fresh instances, builders, the default instance and one lazily made parser.
 */
package unnamed;

public final class CounterMessage extends fkb implements fll {
   public static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();
   private static volatile FlagSet parser;
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;
   public int sixth;
   public boolean enabled;

   private CounterMessage() {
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
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new CounterMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(CounterMessage.class) {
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
      I(CounterMessage.class, DEFAULT_INSTANCE);
   }
}
