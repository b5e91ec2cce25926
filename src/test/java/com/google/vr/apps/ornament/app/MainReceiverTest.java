package com.google.vr.apps.ornament.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.google.vr.apps.ornament.app.cache.CacheJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainReceiverTest {
  @Test
  public void packageReplacedSchedulesDirectoryJob() {
    Application app = RuntimeEnvironment.getApplication();
    // The system's broadcast after an update reaches the receiver that the manifest declares.
    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    shadowOf(Looper.getMainLooper()).idle();

    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(556);
    assertEquals(CacheJobService.class.getName(), job.getService().getClassName());
    assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
  }
}
