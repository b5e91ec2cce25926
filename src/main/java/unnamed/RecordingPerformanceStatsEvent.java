/*
 * Message payload reporting a recording's duration in milliseconds along with a
 * SurveyGeometryProto held in stats; OrnamentEvent lists it as one of its payload classes.
 */
package unnamed;

public final class RecordingPerformanceStatsEvent extends AbstractMessage implements MessageLiteOrBuilder {
   public int durationMillis;
   public static final RecordingPerformanceStatsEvent DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   /**
    * stats has no initializer, so it is null until set.
    */
   public SurveyGeometryProto stats;

   private RecordingPerformanceStatsEvent()
   {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      // Because the switch uses method minus one, method 1 maps to index 0, which returns byte 1,
      // and method 7 maps to index 6, the parser.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new RecordingPerformanceStatsEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(RecordingPerformanceStatsEvent.class) {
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
      // Runs once at class load, before any dynamicMethod call can read DEFAULT_INSTANCE.
      RecordingPerformanceStatsEvent defaultInstance = new RecordingPerformanceStatsEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(RecordingPerformanceStatsEvent.class, DEFAULT_INSTANCE);
   }
}
