package com.google.vr.apps.ornament.app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.google.cloud.storage.LocalStorageServer;
import com.google.vr.apps.ornament.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.StickerSheetTest;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.List;

/** The directory sync job against the storage stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CacheJobServiceTest {
  private static final String PACK = StickerSheetTest.WINTER;

  @Rule public TemporaryFolder storage = new TemporaryFolder();

  private LocalStorageServer server;
  private File directory;
  private File preview;

  @Before
  public void uploadObjects() throws Exception {
    File objects = new File(storage.getRoot(), "arcamera-stickers-directory-2-1/C41273A014639C68");
    directory = new File(objects, "3/directory.bin");
    preview = new File(objects, "preview/" + PACK + ".zip");
    directory.getParentFile().mkdirs();
    preview.getParentFile().mkdirs();
    try (InputStream in = getClass().getClassLoader().getResourceAsStream("winter.zip")) {
      Files.copy(in, preview.toPath());
    }
    // The bundled directory lists the winter pack; the storage serves it as the current one.
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("directory.bin")) {
      Files.copy(in, directory.toPath());
    }
    server = new LocalStorageServer(storage.getRoot(), 0);
    System.setProperty("ornament.storage.url", server.url());
  }

  @After
  public void stopServer() {
    server.stop();
    System.clearProperty("ornament.storage.url");
  }

  private CacheJobService startService(Intent intent) {
    CacheJobService service = Robolectric.buildService(CacheJobService.class, intent).create().get();
    service.onStartCommand(intent, 0, 1);
    return service;
  }

  private static JobParameters jobParameters(int jobId) throws Exception {
    // The framework's own constructor: the one with the most parameters (not the Parcel one).
    Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
    for (Constructor<?> candidate : JobParameters.class.getDeclaredConstructors()) {
      if (candidate.getParameterCount() > constructor.getParameterCount()) {
        constructor = candidate;
      }
    }
    Object[] args = new Object[constructor.getParameterCount()];
    Class<?>[] types = constructor.getParameterTypes();
    for (int i = 0; i < args.length; i++) {
      args[i] = types[i] == int.class ? 0 : types[i] == boolean.class ? false : types[i] == long.class ? 0L : null;
    }
    constructor.setAccessible(true);
    JobParameters params = (JobParameters) constructor.newInstance(args);
    ReflectionHelpers.setField(params, "jobId", jobId);
    return params;
  }

  /** Runs one job to its end; the job ends only when all three of its tasks have reported. */
  private static void runJob(CacheJobService service, int jobId) throws Exception {
    ReflectionHelpers.setField(shadowOf(service), "isJobFinished", false);
    assertTrue(service.onStartJob(jobParameters(jobId)));
    for (long end = System.currentTimeMillis() + 20000; !shadowOf(service).getIsJobFinished();) {
      assertTrue("job did not finish", System.currentTimeMillis() < end);
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void scheduledJobLandsDirectoryAndPack_andTheSheetShowsThePackAfterTheRefresh() throws Exception {
    MainActivity activity = StickerSheetTest.open();
    Application app = RuntimeEnvironment.getApplication();
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(555);
    CacheJobService service = startService(shadowOf(app).getNextStartedService());
    runJob(service, job.getId());

    assertArrayEquals(Files.readAllBytes(directory.toPath()),
        Files.readAllBytes(new File(service.getDir("directory", 0), "directory.bin").toPath()));
    // The job tells the activity, which installs the pack and reloads the catalog: Featured lists it.
    StickerSheetTest.waitFor(() -> StickerSheetTest.stickers(activity).contains("snowman"));
    assertEquals(List.of("snowman", "sled"), StickerSheetTest.stickers(activity).subList(0, 2));
    // All three tasks were counted: the next job is taken.
    runJob(service, job.getId());
  }

  @Test
  public void previewWithWrongMd5IsRejected() throws Exception {
    // The stored object changes after its metadata was taken: same size, other MD5.
    try (RandomAccessFile file = new RandomAccessFile(preview, "rw")) {
      file.seek(file.length() - 1);
      int last = file.read();
      file.seek(file.length() - 1);
      file.write(last ^ 0xff);
    }
    CacheJobService service = startService(new Intent());
    runJob(service, 555);

    assertTrue(new File(service.getDir("directory", 0), "directory.bin").isFile());
    File temp = service.getDir("preview_temp", 0);
    assertFalse(new File(temp, "shared/" + PACK).exists());
    assertFalse(new File(temp, "service/" + PACK + ".zip").exists());
  }
}
