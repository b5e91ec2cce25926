/*
 * When the app's own package is replaced by an update, schedules a job that runs the cache job
 * service with the platform job scheduler. Every other broadcast action is ignored.
 */
package com.google.vr.apps.ornament.app;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.vr.apps.ornament.app.cache.CacheJobService;

/** Handles ACTION_MY_PACKAGE_REPLACED intents.  */
public final class MainReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only the package-replaced broadcast triggers any work, so other intents delivered to this
    // receiver do nothing.
    if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
      Log.i("Ornament.MainReceiver", "Package replaced. Scheduling directory checks.");
      ComponentName component = new ComponentName(context, CacheJobService.class);
      JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
      int jobId = CacheJobService.CACHE_JOB_ID;
      CacheJobService.scheduleJob(scheduler, new JobInfo.Builder(556, component));
    }
  }
}
