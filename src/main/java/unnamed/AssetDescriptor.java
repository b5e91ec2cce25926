/*
 * Message type holding a name and a size in bytes, hooked into the message runtime through
 * dynamicMethod and one default instance registered at class load; its constructor is private, so
 * new instances come only from dynamicMethod.
 */
package unnamed;

public final class AssetDescriptor extends AbstractMessage implements MessageLiteOrBuilder {
   public String name;
   public static final AssetDescriptor DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public int sizeBytes;

   {
      // name starts as a non-null string, so a fresh instance never holds null there.
      this.name = "";
   }

   private AssetDescriptor()
   {
   }

   /**
    * Switches on method minus one: 0 gives byte 1, 2 message info, 3 a fresh instance, 4 a builder
    * over DEFAULT_INSTANCE, 5 that default, 6 the shared parser, anything else null.
    */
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
         return new AssetDescriptor();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(AssetDescriptor.class) {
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
      AssetDescriptor defaultInstance = new AssetDescriptor();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(AssetDescriptor.class, DEFAULT_INSTANCE);
   }
}
