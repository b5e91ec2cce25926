/*
 * Holds a key, two lists and four text fields, with one default instance and the same numbered
 * dispatcher as the other messages; request 3 passes H a seven-entry array and request 7 returns
 * the one shared parser.
 */
package unnamed;

public final class HeaderMessage extends fkb implements fll {
   public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
   private static volatile FlagSet parser;
   public String key;
   public ProtoList bytesA;
   public ProtoList bytesB;
   public String label;
   public String value;
   public String prefix;
   public String suffix;

   private HeaderMessage() {
      this.key = "";
      // The chained assignment leaves bytesA and bytesB pointing at the same EmptyList.EMPTY_LIST
      // object, so an identity check sees them as equal until one is replaced.
      this.bytesB = this.bytesA = EmptyList.EMPTY_LIST;
      this.label = "";
      this.value = "";
      this.prefix = "";
      this.suffix = "";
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
            return new HeaderMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(HeaderMessage.class) {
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
      I(HeaderMessage.class, DEFAULT_INSTANCE);
   }
}
