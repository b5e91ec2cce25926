/*
 * Message type carrying three private capture values (bitrate, frame rate and quality), which
 * PhotoCaptureEvent and VideoRecordingEvent hold as a nested settings field.
 */
package unnamed;

public final class CaptureSettings extends AbstractMessage implements MessageLiteOrBuilder {
   public static final CaptureSettings DEFAULT_INSTANCE;
   private int bitrate;
   private int frameRate;
   private int quality;
   private static volatile MessageParser PARSER;

   private CaptureSettings()
   {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      // Index 3 gives a blank instance and 5 the shared default; a caller that needs an editable
      // copy takes index 4, a builder over DEFAULT_INSTANCE.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new CaptureSettings();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(CaptureSettings.class) {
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
      // The static block runs before any instance can be requested, so DEFAULT_INSTANCE is
      // non-null whenever dynamicMethod reads it.
      CaptureSettings defaultInstance = new CaptureSettings();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(CaptureSettings.class, DEFAULT_INSTANCE);
   }
}
