/*
 * Runs a scheduled background job that starts three tasks on separate single-thread executors and
 * finishes the job once all three have reported back through onCheckFinished. A shared atomic
 * counter, set to three in onStartJob and decremented in each report, decides when jobFinished is
 * called. A successful report notifies the Messenger from the latest onStartCommand and logs a
 * refresh event through the loggers built in onCreate.
 */
package com.google.vr.apps.ornament.app.cache;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityType;
import unnamed.AndroidAssetSource;
import unnamed.AssetIds;
import unnamed.CacheUpdateTask;
import unnamed.ClearcutLogger;
import unnamed.DispatchRunnable2;
import unnamed.EventLogger;
import unnamed.FirebaseEventLogger;
import unnamed.OrnamentEvent;
import unnamed.PreviewPackManager;
import unnamed.ProtoBuilder;
import unnamed.SurveyCountersProto;
import unnamed.SurveyEventSink;
import unnamed.fjw;

/** Job service that runs the cache checks in the background. */
public final class CacheJobService extends JobService {

  public static final int STATE_IDLE = 0;
  /** The id of the job that MainReceiver schedules after an update of the app. */
  public static final int CACHE_JOB_ID = 556;

  private static final String TAG = "Ornament.CacheJobService";
  private static final String MESSENGER_INTENT_KEY =
      "com.google.vr.apps.ornament.app.MESSENGER_INTENT_KEY";
  /**
   * Each task gets its own single-thread executor, so the three tasks of one job run in parallel.
   */
  private final ExecutorService checkExecutor = Executors.newSingleThreadExecutor();
  private final ExecutorService mainExecutor = Executors.newSingleThreadExecutor();
  private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
  /**
   * Zero means no job is in flight; onStartJob raises it to three and each onCheckFinished call
   * counts it down, whichever thread makes the call.
   */
  private final AtomicInteger pendingTaskCount = new AtomicInteger();
  private EventLogger directory;
  private SurveyEventSink directoryService;
  public PreviewPackManager cacheController;
  /**
   * Replaced by each onStartCommand, so only the latest Messenger hears of successful checks; it
   * is null until a command arrives.
   */
  private Messenger activityMessenger;

  public static void scheduleJob(JobScheduler jobScheduler, JobInfo.Builder jobBuilder) {
    // The job needs a network connection of some kind before it runs. JobScheduler throws
    // IllegalArgumentException for a job it cannot schedule, and that exception is logged rather
    // than rethrown.
    jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
    JobInfo jobInfo = jobBuilder.build();
    try {
      jobScheduler.schedule(jobInfo);
    } catch (IllegalArgumentException e) {
      Log.e(TAG, "Cannot schedule job. Make sure to add CacheJobService to the manifest.", e);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    directory = new FirebaseEventLogger(getApplicationContext());
    directoryService =
        new ClearcutLogger(getApplicationContext(), ActivityType.DIRECTORY_SERVICE);
    cacheController = new PreviewPackManager(new AndroidAssetSource(this), directory,
        directoryService);
    Log.i(TAG, "Service created");
  }

  @Override
  public void onDestroy() {
    checkExecutor.shutdown();
    mainExecutor.shutdown();
    backgroundExecutor.shutdown();
    super.onDestroy();
    Log.i(TAG, "Service destroyed");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.i(TAG, "Started command: " + startId);
    activityMessenger = (Messenger) intent.getParcelableExtra(MESSENGER_INTENT_KEY);
    return START_NOT_STICKY;
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    Log.i(TAG, "Started job: " + params.getJobId());
    // Three tasks run in the background. Only finish the job when all of them are finished.
    if (!pendingTaskCount.compareAndSet(0, 3)) {
      return false;
    }
    // These will run in parallel.
    mainExecutor.execute(new CacheUpdateTask(this, params));
    checkExecutor.execute(new DispatchRunnable2(this, params, 18));
    backgroundExecutor.execute(new DispatchRunnable2(this, params, 19));
    // Returning true keeps the job open until onCheckFinished calls jobFinished.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    Log.i(TAG, "Stopped job: " + params.getJobId());
    return false;
  }

  public void onCheckFinished(JobParameters jobParameters, boolean successful,
      String checkFinishedText) {
    if (successful) {
      // The field is read once, so the null check and the send use the same Messenger.
      Messenger messenger = activityMessenger;
      if (messenger != null) {
        Message message = Message.obtain();
        message.what = 0;
        try {
          messenger.send(message);
        } catch (RemoteException e) {
          Log.w(TAG, "Failed sending message to activity.", e);
        }
      }

      // Log the app refresh event.
      AssetIds.logEvent(directory, "dir_app_refresh");
      ProtoBuilder eventBuilder = directoryService.getEventBuilder();
      fjw countersBuilder = SurveyCountersProto.DEFAULT_INSTANCE.n();
      if (countersBuilder.c) {
        countersBuilder.q();
        countersBuilder.c = false;
      }
      ((SurveyCountersProto) countersBuilder.b).jobFinishedEvent = AssetIds.eventTypeFor(5);
      if (eventBuilder.c) {
        eventBuilder.q();
        eventBuilder.c = false;
      }
      OrnamentEvent event = (OrnamentEvent) eventBuilder.b;
      event.event = (SurveyCountersProto) countersBuilder.n();
      event.eventCase = 7;
      directoryService.onEventStarted(eventBuilder, 42);
    }
    Log.i(TAG, "Finished check: " + checkFinishedText);
    // Failed checks count down too: the count goes 3, 2, 1, 0, and only the call that reaches zero
    // finishes the job.
    if (pendingTaskCount.decrementAndGet() == 0) {
      Log.i(TAG, "Finished job: " + jobParameters.getJobId());
      jobFinished(jobParameters, false /* wantsRetry */);
    }
  }
}
