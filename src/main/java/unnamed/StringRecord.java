/*
 * Holds five text fields and a private int, with the same default instance, volatile parser and
 * request dispatcher as the other messages. Its text fields share their names with five in
 * CompositeMessage, and its request 3 gives H a six-entry array.
 */
package unnamed;

public final class StringRecord extends fkb implements fll {
   public static final StringRecord DEFAULT_INSTANCE = new StringRecord();
   private static volatile FlagSet parser;
   private int revision;
   public String name;
   public String title;
   public String author;
   public String notes;
   public String link;

   /**
    * Every text field starts as an empty string, so a fresh record holds no null text.
    */
   private StringRecord() {
      this.name = "";
      this.title = "";
      this.author = "";
      this.notes = "";
      this.link = "";
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Request 2 shares the default branch and returns null.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new StringRecord();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(StringRecord.class) {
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
      I(StringRecord.class, DEFAULT_INSTANCE);
   }
}
