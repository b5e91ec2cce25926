/*
 * Message payload describing a text asset: its text, locale, font name and size, length and line
 * count. It is one of the payload classes OrnamentEvent lists.
 */
package unnamed;

public final class TextAssetEvent extends AbstractMessage implements MessageLiteOrBuilder {
   public int length;
   public int fontSize;
   public String fontName;
   public static final TextAssetEvent DEFAULT_INSTANCE;
   public String locale;
   private static volatile MessageParser PARSER;
   public String text;
   public int lineCount;

   private TextAssetEvent()
   {
      // All three string fields start non-null, while the int fields keep Java's default of 0.
      this.text = "";
      this.locale = "";
      this.fontName = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      // Index 0 returns byte 1 here as in every message type in this package; the other indices
      // build or parse instances of this type.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new TextAssetEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(TextAssetEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
      default:
         return null;
      }
   }

   static {
      // DEFAULT_INSTANCE is final and set once here, so every builder and parser created later
      // starts from the same default.
      TextAssetEvent defaultInstance = new TextAssetEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(TextAssetEvent.class, DEFAULT_INSTANCE);
   }
}
