/*
 * Carries an int securityType, an int tagId, an enabled flag and two strings, with one shared
 * default instance and the dispatcher common to these message classes; request 3 passes H a
 * four-entry array.
 */
package unnamed;

public final class TaggedMessage extends fkb implements fll {
   public int securityType;
   public static final TaggedMessage DEFAULT_INSTANCE = new TaggedMessage();
   private static volatile FlagSet parser;
   public int tagId;
   public boolean enabled;
   public String tag;
   public String description;

   /**
    * Only the strings need explicit values; the ints start at 0 and enabled at false.
    */
   private TaggedMessage() {
      this.tag = "";
      this.description = "";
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
            Object[] objects = new Object[]{"", "", "", ""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new TaggedMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            // Checked again under the class lock so concurrent first callers end up with the same
            // parser object.
            if (p == null) {
               synchronized(TaggedMessage.class) {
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
      I(TaggedMessage.class, DEFAULT_INSTANCE);
   }
}
