/*
 * Message payload for a photo capture: width, height and photo count, plus a private nested
 * CaptureSettings, exposed to the runtime through dynamicMethod like the other messages.
 */
package unnamed;

public final class PhotoCaptureEvent extends AbstractMessage implements MessageLiteOrBuilder {
   public int height;
   public static final PhotoCaptureEvent DEFAULT_INSTANCE;
   private CaptureSettings settings;
   public int photoCount;
   public int width;
   private static volatile MessageParser PARSER;

   private PhotoCaptureEvent()
   {
   }

   /**
    * Only index 6 takes a lock; every other index returns at once.
    */
   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new PhotoCaptureEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // Creates one parser per class on first request; the volatile PARSER and the re-read
            // under the class lock keep concurrent first calls to a single instance.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(PhotoCaptureEvent.class) {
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
      PhotoCaptureEvent defaultInstance = new PhotoCaptureEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(PhotoCaptureEvent.class, DEFAULT_INSTANCE);
   }
}
