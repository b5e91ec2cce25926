/*
 * Receives the outcome of one asynchronous Clearcut log call and reports on it. It keeps the
 * builder of the sent event so that the event's payload case and activity type can be read back.
 * On success it turns eventCase into a payload name and an activity type name; on failure it
 * writes the status to the error log.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class EventLogCallback implements CallResultListener<CallResult> {
   /**
    * This is the builder whose message was sent; it is only read here, through builder.message.
    */
   public final ProtoBuilder eventBuilder;

   @Override
   public final void onResult(CallResult result)
   {
      ProtoBuilder builder = this.eventBuilder;
      // The result is cast to Status, so a result of any other CallResult type fails with
      // ClassCastException.
      Status status = (Status)result;
      if (status.a()) {
         Object[] args = new Object[2];
         OrnamentEvent event = (OrnamentEvent)builder.message;
         // The first mapping adds one for eventCase 0 and for 2 through 16, and turns 18 into 19.
         // Cases 1, 17 and any other value become 0. For example, case 12 from onEventFinished
         // becomes 13.
         int eventType = event.eventCase;
         String eventName;
         switch(eventType) {
         case 0:
            eventType = 1;
            break;
         case 2:
            eventType = 3;
            break;
         case 3:
            eventType = 4;
            break;
         case 4:
            eventType = 5;
            break;
         case 5:
            eventType = 6;
            break;
         case 6:
            eventType = 7;
            break;
         case 7:
            eventType = 8;
            break;
         case 8:
            eventType = 9;
            break;
         case 9:
            eventType = 10;
            break;
         case 10:
            eventType = 11;
            break;
         case 11:
            eventType = 12;
            break;
         case 12:
            eventType = 13;
            break;
         case 13:
            eventType = 14;
            break;
         case 14:
            eventType = 15;
            break;
         case 15:
            eventType = 16;
            break;
         case 16:
            eventType = 17;
            break;
         case 17:
         default:
            eventType = 0;
            break;
         case 18:
            eventType = 19;
         }

         // Names each nonzero type from the first switch: 13 gives MISC_UI_EVENT, and 14 (from the
         // exception events' case 13) gives RUNTIME_EXCEPTION_EVENT.
         switch(eventType) {
         case 1:
            eventName = "ORNAMENTEVENT_NOT_SET";
            break;
         case 3:
            eventName = "ACTIVITY_LAUNCHED_EVENT";
            break;
         case 4:
            eventName = "ASSET_PLACED_EVENT";
            break;
         case 5:
            eventName = "ASSET_PLACEMENT_ANCHORING_EVENT";
            break;
         case 6:
            eventName = "ASSET_MANIPULATED_EVENT";
            break;
         case 7:
            eventName = "CONTEXTUAL_SUGGESTION_EVENT";
            break;
         case 8:
            eventName = "DIRECTORY_SERVICE_EVENT";
            break;
         case 9:
            eventName = "PHOTO_CAPTURE_EVENT";
            break;
         case 10:
            eventName = "VIDEO_RECORDING_EVENT";
            break;
         case 11:
            eventName = "RECORDING_PERFORMANCE_STATS_EVENT";
            break;
         case 12:
            eventName = "PLAYMOJI_INTERACTION_EVENT";
            break;
         case 13:
            eventName = "MISC_UI_EVENT";
            break;
         case 14:
            eventName = "RUNTIME_EXCEPTION_EVENT";
            break;
         case 15:
            eventName = "LOW_MEMORY_EVENT";
            break;
         case 16:
            eventName = "TEXT_ASSET_EVENT";
            break;
         case 17:
            eventName = "CAMERA_SESSION_PERFORMANCE_EVENT";
            break;
         case 19:
            eventName = "LENS_AVAILABILITY_EVENT";
            break;
         default:
            eventName = "null";
         }

         // an event case without a mapped type cannot be named
         if (eventType != 0) {
            args[0] = eventName;
            // An activity type number with no matching enum constant falls back to UNRECOGNIZED,
            // so name() is never called on null.
            ActivityType activityType = ActivityType.forNumber(event.activityType);
            if (activityType == null) {
               activityType = ActivityType.UNRECOGNIZED;
            }

            args[1] = activityType.name();
            String.format("Successfully logged %s event to Clearcut for ActivityType %s", args);
         } else {
            // throw null raises NullPointerException, so eventCase 1, 17 or an unknown case ends
            // the callback with that exception.
            throw null;
         }
      } else {
         // Any status for which a() returns false lands here, and the status text is formatted
         // into the error line.
         String tag = "Ornament.Clearcut";
         Log.e(tag, String.format("Failed to log event: %s", status));
      }
   }

   public EventLogCallback(ProtoBuilder eventBuilder)
   {
      super();
      this.eventBuilder = eventBuilder;
   }
}
