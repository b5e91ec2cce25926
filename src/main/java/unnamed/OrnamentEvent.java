/*
 * Envelope message sent to Clearcut. It holds one payload in event, with eventCase telling which
 * payload is set, plus the activity type number and a session tag. ClearcutLogger writes these
 * fields straight onto a builder's message, and EventLogCallback reads eventCase back to name the
 * event.
 */
package unnamed;

public final class OrnamentEvent extends AbstractMessage implements MessageLiteOrBuilder {
   public static final OrnamentEvent DEFAULT_INSTANCE;
   /**
    * Holds whichever payload message eventCase names; it is typed Object so that one slot serves
    * every payload class.
    */
   public Object event;
   public int activityType;
   public String sessionTag;
   private static volatile MessageParser PARSER;
   public int eventCase;

   {
      // eventCase 0 means no payload is set, which EventLogCallback reports as
      // ORNAMENTEVENT_NOT_SET.
      this.eventCase = 0;
      this.sessionTag = "";
   }

   private OrnamentEvent()
   {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         // The fields array lists the payload message classes the message info needs, among them
         // PhotoCaptureEvent, VideoRecordingEvent and RuntimeExceptionEvent.
         Object[] fields = new Object[]{"", "", "", AppOpenProto.class, SurveyStatusProto.class, SurveyContentProto.class, SurveyLayoutProto.class, SurveyIdProto.class, SurveyCountersProto.class, PhotoCaptureEvent.class, VideoRecordingEvent.class, RecordingPerformanceStatsEvent.class, PlaymojiInteractionEvent.class, SurveyFlagsProto.class, RuntimeExceptionEvent.class, SurveyTimingProto.class, TextAssetEvent.class, SurveySessionProto.class, "", SurveyMetadataProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new OrnamentEvent();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(OrnamentEvent.class) {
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
      OrnamentEvent defaultInstance = new OrnamentEvent();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(OrnamentEvent.class, DEFAULT_INSTANCE);
   }
}
