/*
 * Message payload carrying a code and a message text; ClearcutLogger fills both and sends the
 * result as OrnamentEvent payload case 13.
 */
package unnamed;

public final class RuntimeExceptionEvent extends AbstractMessage implements MessageLiteOrBuilder {
   /**
    * Holds the caller's value already shifted down by two, so the 3 passed for onSurveyDismissed
    * is kept as 1.
    */
   public int code;
   public static final RuntimeExceptionEvent DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public String message;

   private RuntimeExceptionEvent()
   {
      // message starts non-null, so an event built without setting it still has a string there.
      this.message = "";
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new RuntimeExceptionEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // Reads the volatile field once into a local, so the fast path costs a single volatile
            // read.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(RuntimeExceptionEvent.class) {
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
      RuntimeExceptionEvent defaultInstance = new RuntimeExceptionEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(RuntimeExceptionEvent.class, DEFAULT_INSTANCE);
   }
}
