package com.google.vr.apps.ornament;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.vr.apps.ornament.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: opens the app as a user does. Android makes OrnamentApplication, then MainActivity;
 * the permission request is answered as the user would (-Dstart.permission=grant, the default,
 * or deny), the log is printed, and the window is drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String[] requested = shadowOf(activity).getLastRequestedPermission() == null
                ? null : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        if (requested != null) {
            // The system's permission dialog: the activity pauses, gets the user's answer, resumes.
            boolean grant = !"deny".equals(System.getProperty("start.permission", "grant"));
            int[] results = new int[requested.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                shadowOf(activity.getApplication()).grantPermissions(requested);
            }
            controller.pause();
            activity.onRequestPermissionsResult(
                    shadowOf(activity).getLastRequestedPermission().requestCode, requested, results);
            controller.resume();
        }
        ShadowLooper.idleMainLooper();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.type + "/" + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window " + root.getWidth() + "x" + root.getHeight() + " written to target/start.png"
                + (activity.isFinishing() ? " (the activity is finishing)" : ""));
    }
}
