/*
 * Job service that runs a directory check and an asset check in parallel for each scheduled job.
 * onStartJob moves a shared counter from 0 to 2 and submits each check to its own single-thread
 * executor. Every onCheckFinished call decrements the counter, and the call that reaches zero
 * calls jobFinished. onCreate builds the directory controller. If onStartCommand received a
 * Messenger, that Messenger gets a message whenever a check reports updates.
 */
package com.google.vr.apps.ornament.app.directory;

import android.app.Service;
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

import unnamed.AssetCheckTask;
import unnamed.ClientOptions;
import unnamed.DefaultDirectoryClient;
import unnamed.DirectoryCache;
import unnamed.DirectoryCheckTask;
import unnamed.DirectoryClient;
import unnamed.DirectoryController;
import unnamed.DirectoryServices;
import unnamed.DirectoryStatusListener;
import unnamed.ServiceStatusListener;

/**
 * Service that runs the update check. Whenever an update is found, a message is sent to the main
 * activity. The message is sent only if its communicator is passed in as an intent-extra.
 */
public final class DirectoryJobService extends JobService {

  /**
   * Schedules a job.
   *
   * @param network the type of network constraint
   * @return false if job scheduling is unsuccessful, true otherwise
   */
  public static boolean scheduleJob(
      JobScheduler scheduler,
      JobInfo.Builder builder,
      JobNetworkType network) {
    // The caller's builder is modified with the network requirement before it is built.
    builder.setRequiredNetworkType(network.networkType);
    JobInfo jobInfo = builder.build();
    try {
      // Only an IllegalArgumentException from schedule is caught and turned into false.
      scheduler.schedule(jobInfo);
      return true;
    } catch (IllegalArgumentException e) {
      // This means we forgot to add this service to the manifest.
      Log.e(TAG, "Cannot schedule job. Make sure to add DirectoryJobService to the manifest.", e);
      return false;
    }
  }

  public DirectoryController directoryController;

  private static final String TAG = "Ornament.DirectoryJobService";
  /**
   * Two separate executors let the two checks run at the same time instead of queuing behind each
   * other.
   */
  private final ExecutorService jobExecutor = Executors.newSingleThreadExecutor();
  private final ExecutorService checkExecutor = Executors.newSingleThreadExecutor();
  /**
   * Number of checks still running for the current job; 0 means no job is in progress.
   */
  private final AtomicInteger pendingChecks = new AtomicInteger();
  private Messenger replyMessenger;
  private DirectoryStatusListener statusCallback;
  private DirectoryClient directoryClient;

  @Override
  public void onCreate() {
    super.onCreate();
    statusCallback = new ServiceStatusListener(this);
    String clientName = "ORNAMENT_ANDROID";
    directoryClient = new DefaultDirectoryClient(
        this, clientName, DirectoryServices.ServiceType.DIRECTORY_SERVICE, new ClientOptions((byte) 0));
    directoryController =
        new DirectoryController(
            new DirectoryCache(this),
            statusCallback,
            directoryClient);
    Log.i(TAG, "Service created");
  }

  @Override
  public void onDestroy() {
    // shutdown stops new submissions but lets already queued checks finish.
    jobExecutor.shutdown();
    checkExecutor.shutdown();
    super.onDestroy();
    Log.i(TAG, "Service destroyed");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.i(TAG, "Started command: " + startId);
    // This is replaced on every start command. It is null when the intent carries no messenger,
    // and then no update messages are sent.
    replyMessenger =
        intent.getParcelableExtra("com.google.vr.apps.ornament.app.MESSENGER_INTENT_KEY");
    return Service.START_NOT_STICKY;
  }

  public void onCheckFinished(JobParameters jobParameters, boolean hasUpdates, String checkName) {
    // A failed send is only logged, so the counter below is still decremented.
    if (hasUpdates && replyMessenger != null) {
      try {
        Message msg = Message.obtain();
        msg.what = 0;
        replyMessenger.send(msg);
      } catch (RemoteException e) {
        Log.w(TAG, "Failed sending message to activity.", e);
      }
    }
    Log.i(TAG, "Finished check: " + checkName);
    // For example, onStartJob sets the counter to 2. The first finished check leaves 1 and does
    // nothing, and the second leaves 0 and ends the job without rescheduling.
    if (pendingChecks.decrementAndGet() == 0) {
      Log.i(TAG, "Finished job: " + jobParameters.getJobId());
      jobFinished(jobParameters, /*wantsReschedule=*/ false);
    }
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    Log.i(TAG, "Started job: " + params.getJobId());

    // If checks from an earlier job are still pending, the new job returns false, which tells the
    // scheduler it has no work to wait for.
    if (!pendingChecks.compareAndSet(0, 2)) {
      // Some checks were already running.
      return false;
    }
    checkExecutor.execute(new DirectoryCheckTask(this, params));
    jobExecutor.execute(new AssetCheckTask(this, params));
    // Returning true keeps the job running until jobFinished is called from onCheckFinished.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    Log.i(TAG, "Stopped job: " + params.getJobId());
    // The running checks are not cancelled and the counter is left as it is; false asks the
    // scheduler not to retry.
    return false;
  }

  /**
   * Different network constraints that can be applied to jobs.
   */
  public enum JobNetworkType {
    ANY(JobInfo.NETWORK_TYPE_ANY),
    NOT_ROAMING(JobInfo.NETWORK_TYPE_NOT_ROAMING),
    UNMETERED(JobInfo.NETWORK_TYPE_UNMETERED);

    public final int networkType;

    JobNetworkType(int type) {
      networkType = type;
    }
  }
}
