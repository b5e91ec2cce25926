package com.google.vr.apps.ornament;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.ShoppingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import productsearch.ProductSearchServer;

import unnamed.PreferenceHelper;

/**
 * The start: opens the app as a user does, on a phone-sized screen. Android makes
 * OrnamentApplication, then MainActivity (or ShoppingActivity with -Dstart.activity=shopping,
 * its query from -Dstart.query, its search answered by the stand-in server unless
 * shopping.search.url is set); the permission request is answered as the user would
 * (-Dstart.permission=grant, the default, or deny), -Dstart.onboarding=done opens it as a user
 * who has seen the tutorials (the first launch shows the welcome onboarding), the camera view's surface is created as the
 * system does once the view shows, the log is printed, and the window, with a dialog that shows over it, is drawn to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        boolean shopping = "shopping".equals(System.getProperty("start.activity"));
        ProductSearchServer server = null;
        if (shopping && System.getProperty("shopping.search.url") == null) {
            server = ProductSearchServer.start(new File("stubs/shopping"), 0);
            System.setProperty("shopping.search.url", server.url());
        }
        if ("done".equals(System.getProperty("start.onboarding"))) {
            // A returning user: the three tutorials were shown on an earlier visit.
            SharedPreferences.Editor stored = PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit();
            for (String tutorial : new String[] {"placement", "manipulation", "elevation"}) {
                stored.putBoolean("funcam_onboarding_" + tutorial + "_shown", true);
            }
            stored.commit();
        }
        Class<? extends Activity> type = shopping ? ShoppingActivity.class : MainActivity.class;
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), type);
        if (System.getProperty("start.query") != null) {
            launch.putExtra("com.google.ar.lens.EXTRA_AR_SHOPPING_QUERY", System.getProperty("start.query"));
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        Activity activity = controller.get();
        String[] requested = shadowOf(activity).getLastRequestedPermission() == null
                ? null : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        if (requested != null) {
            // The system's permission dialog: the activity pauses, gets the user's answer, resumes.
            boolean grant = !"deny".equals(System.getProperty("start.permission", "grant"));
            System.out.println("Start: answering the permission request " + Arrays.toString(requested)
                    + " with " + (grant ? "grant" : "deny"));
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
        View root = activity.getWindow().getDecorView();
        createSurfaces(root);
        // The render thread's frames reach the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.type + "/" + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A dialog is a window of its own, which the system centres over the dimmed screen.
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window " + root.getWidth() + "x" + root.getHeight() + " written to target/start.png"
                + (activity.isFinishing() ? " (the activity is finishing)" : ""));
        if (server != null) {
            server.close();
            System.clearProperty("shopping.search.url");
        }
    }

    /** The system creates the surface of each shown SurfaceView and tells its holder's callbacks. */
    private static void createSurfaces(View view) {
        if (view instanceof SurfaceView && view.isShown()) {
            SurfaceHolder holder = ((SurfaceView) view).getHolder();
            System.out.println("Start: the system creates the surface of " + view);
            for (SurfaceHolder.Callback callback :
                    new ArrayList<>(shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
