/*
 * Message type holding a private width and height; it can be built only through dynamicMethod,
 * because its constructor is private.
 */
package unnamed;

public final class Resolution extends AbstractMessage implements MessageLiteOrBuilder {
   public static final Resolution DEFAULT_INSTANCE;
   private int height;
   private int width;
   private static volatile MessageParser PARSER;

   private Resolution()
   {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      // Indices 3 and 4 differ: 3 returns a fresh empty Resolution, while 4 returns a builder
      // seeded from DEFAULT_INSTANCE for setting values.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new Resolution();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // Double-checked locking on the volatile PARSER; without the second read inside the
            // lock, two threads could each create and store a parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Resolution.class) {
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
      Resolution defaultInstance = new Resolution();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(Resolution.class, DEFAULT_INSTANCE);
   }
}
