/*
 * Message payload for a playmoji interaction, holding a type code, an animated flag, a count and
 * an emoji name; OrnamentEvent lists it among its payload classes.
 */
package unnamed;

public final class PlaymojiInteractionEvent extends AbstractMessage implements MessageLiteOrBuilder {
   public int type;
   public boolean isAnimated;
   public static final PlaymojiInteractionEvent DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public int count;
   public String emojiName;

   private PlaymojiInteractionEvent()
   {
      // emojiName is set in the constructor, so DEFAULT_INSTANCE and every instance from
      // dynamicMethod start with it non-null.
      this.emojiName = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new PlaymojiInteractionEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // The first unlocked read is the fast path once a parser exists; the second read under
            // the lock decides which thread creates it.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(PlaymojiInteractionEvent.class) {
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
      PlaymojiInteractionEvent defaultInstance = new PlaymojiInteractionEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(PlaymojiInteractionEvent.class, DEFAULT_INSTANCE);
   }
}
