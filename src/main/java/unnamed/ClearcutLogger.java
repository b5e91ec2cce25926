/*
 * Sends app events to Clearcut as OrnamentEvent protos. Each event starts from getEventBuilder,
 * which stamps the activity type. The caller sets the payload and eventCase, and onEventStarted
 * then adds the latest session tag, builds the message, logs it asynchronously and attaches an
 * EventLogCallback. sessionTag is the only mutable state: accept sets it, and every send reads it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.WeakReference;

public class ClearcutLogger implements StringConsumer, SurveyEventSink {
   private final ActivityType appType;
   private final Optional clearcutClient;
   private final WeakReference contextRef;
   private final Optional loggingConfig;
   private String sessionTag;

   @Override
   public final void onEventStarted(ProtoBuilder builder, int eventCode)
   {
      // A collected context ends the send here, so only the error line is written and nothing
      // reaches Clearcut.
      Context context = (Context)this.contextRef.get();
      if (context == null) {
         Log.e("Ornament.Clearcut", "Failed to log Clearcut event due to null context.");
      } else {
         String tag = this.sessionTag;
         if (tag != null) {
            // Every direct write to builder.message is preceded by this check, which calls
            // copyOnWrite and clears isBuilt when the flag is set.
            if (builder.isBuilt) {
               builder.copyOnWrite();
               builder.isBuilt = false;
            }

            OrnamentEvent event = (OrnamentEvent)builder.message;
            OrnamentEvent defaultInstance = OrnamentEvent.DEFAULT_INSTANCE;
            event.sessionTag = tag;
         }

         // The PresentOptional casts hold because the constructor wraps both client and config
         // with Optional.of. The event code is shifted down by two: onSurveyDismissed passes 37,
         // so setEventCode gets 35.
         LogEventBuilder logEvent = ((ClearcutClient)((PresentOptional)this.clearcutClient).value).newEvent(builder.build());
         logEvent.setEventCode(eventCode - 2);
         logEvent.loggingContext = LoggingContexts.create(context, (LoggingConfig)((PresentOptional)this.loggingConfig).value);
         PendingCall pending = logEvent.logAsync();
         EventLogCallback callback = new EventLogCallback(builder);
         // The callback is attached while holding the pending result's monitor, after two state
         // checks that fail with the messages shown.
         synchronized(((BasePendingResult)pending).c) {
            StateChecks.checkState(!((BasePendingResult)pending).g, "Result has already been consumed.");
            ResultTransform transform = ((BasePendingResult)pending).i;
            StateChecks.checkState(true, "Cannot set callbacks if then() has been called.");
            synchronized(((BasePendingResult)pending).c) {
            }

            // deliver right away when the result is ready, else keep the callback for later
            if (((BasePendingResult)pending).l()) {
               ((BasePendingResult)pending).d.a(callback, ((BasePendingResult)pending).h());
            } else {
               ((BasePendingResult)pending).e = callback;
            }

            return;
         }
      }
   }

   @Override
   public final ProtoBuilder getEventBuilder()
   {
      // Each call takes a builder from the default OrnamentEvent and fills only activityType, from
      // the enum number of appType.
      ProtoBuilder builder = OrnamentEvent.DEFAULT_INSTANCE.newBuilder();
      ActivityType type = this.appType;
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }

      ((OrnamentEvent)builder.message).activityType = type.getNumber();
      return builder;
   }

   @Override
   public final void onEventFinished(fjw flagsBuilder, int eventCode)
   {
      ProtoBuilder builder = this.getEventBuilder();
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }
      OrnamentEvent event = (OrnamentEvent) builder.message;
      SurveyFlagsProto flags = (SurveyFlagsProto) flagsBuilder.build();
      OrnamentEvent defaultInstance = OrnamentEvent.DEFAULT_INSTANCE;
      // getClass() throws NullPointerException if build() returned null, before anything is
      // stored. Case 12 then marks this payload, which EventLogCallback maps to 13 and names
      // MISC_UI_EVENT.
      flags.getClass();
      event.event = flags;
      event.eventCase = 12;
      this.onEventStarted(builder, eventCode);
   }

   @Override
   public final void onReset()
   {
   }

   /**
    * Wraps code and message into a RuntimeExceptionEvent and sends it as payload case 13, which
    * EventLogCallback reports as RUNTIME_EXCEPTION_EVENT. The code is stored two lower:
    * onSurveyShown passes 4, so code becomes 2.
    */
   private final void logRuntimeExceptionEvent(int code, String message, int eventCode)
   {
      ProtoBuilder builder = this.getEventBuilder();
      ProtoBuilder exceptionBuilder = RuntimeExceptionEvent.DEFAULT_INSTANCE.newBuilder();
      if (exceptionBuilder.isBuilt) {
         exceptionBuilder.copyOnWrite();
         exceptionBuilder.isBuilt = false;
      }

      ((RuntimeExceptionEvent)exceptionBuilder.message).code = code - 2;
      ((RuntimeExceptionEvent)exceptionBuilder.message).message = message;
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }

      OrnamentEvent event = (OrnamentEvent)builder.message;
      RuntimeExceptionEvent exception = (RuntimeExceptionEvent)exceptionBuilder.build();
      OrnamentEvent defaultInstance = OrnamentEvent.DEFAULT_INSTANCE;
      exception.getClass();
      event.event = exception;
      event.eventCase = 13;
      this.onEventStarted(builder, eventCode);
   }

   @Override
   public final void onSurveyDismissed(String message)
   {
      this.logRuntimeExceptionEvent(3, message, 37);
   }

   @Override
   public final void onSurveyShown(String surveyName)
   {
      this.logRuntimeExceptionEvent(4, surveyName, 36);
   }

   @Override
   public final void accept(String tag)
   {
      // A later call replaces the tag, and passing null stops tagging for the sends that follow.
      this.sessionTag = tag;
   }

   public ClearcutLogger(Context context, ActivityType type)
   {
      super();
      ClearcutClient client = new ClearcutClient(context, "ORNAMENT_ANDROID", ClearcutApi.DEFAULT, ClearcutAccounts.forContext(context), new ClearcutContextSource(context));
      // Only a weak reference is kept, so this logger does not keep the context from being
      // collected.
      this.contextRef = new WeakReference(context);
      this.appType = type;
      this.clearcutClient = Optional.of(client);
      int configId;
      // The config id depends only on whether type is LENS_APP; every other type shares the second
      // id.
      if (type == ActivityType.LENS_APP) {
         configId = -1564534976;
      } else {
         configId = -2032180703;
      }

      this.loggingConfig = Optional.of(new LoggingConfig(configId, 1606275684, 2131951625));
      type.name();
   }
}
