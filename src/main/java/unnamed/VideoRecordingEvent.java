/*
 * Message payload for a video recording: frame size, frame count, bitrate, the asset placement in
 * use, and a private nested CaptureSettings. OrnamentEvent lists it among its payload classes.
 */
package unnamed;

public final class VideoRecordingEvent extends AbstractMessage implements MessageLiteOrBuilder {
   /**
    * assetPlacement and settings start null, since neither has an initializer.
    */
   public AssetPlacement assetPlacement;
   public int frameCount;
   private CaptureSettings settings;
   public int width;
   public static final VideoRecordingEvent DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public int height;
   public int bitrate;

   private VideoRecordingEvent()
   {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      // Returns null for any index without a case below, including the negative ones from method
      // values under 1.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new VideoRecordingEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // One parser per class is made on first request; the lock is taken only while PARSER
            // is still null.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(VideoRecordingEvent.class) {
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
      VideoRecordingEvent defaultInstance = new VideoRecordingEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(VideoRecordingEvent.class, DEFAULT_INSTANCE);
   }
}
