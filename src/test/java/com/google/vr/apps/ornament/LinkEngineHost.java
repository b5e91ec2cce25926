package com.google.vr.apps.ornament;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.lens.lenslite.api.ImageProxy;
import com.google.android.libraries.lens.lenslite.api.LinkChipResult;
import com.google.android.libraries.lens.lenslite.api.LinkConfig;
import com.google.android.libraries.lens.lenslite.dynamicloading.DLEngineApi;
import com.google.android.libraries.lens.lenslite.dynamicloading.DLLinkResultListener;
import com.google.android.libraries.lens.lenslite.engine.EngineApiLoaderImpl;
import com.google.android.libraries.vision.visionkit.pipeline.NativePipelineImpl;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EntityType;

/**
 * The link engine's host, as the README's example: a camera app loads the engine through
 * EngineApiLoaderImpl into its activity, hands it camera frames and shows the chips that come
 * back. Each line of -Dlink.text (lines split at '|') is the text of the frames the camera sees
 * (the vision pipeline stand-in recognises it); the example prints each chip, its kind and text,
 * and the intent that a tap on it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkEngineHost {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host host = new Host(activity);
        String text = System.getProperty("link.text",
                "Call us at (650) 253-0000|Write to jane.doe@example.com|See https://www.example.com/menu|The quick brown fox jumps over the lazy dog");
        for (String line : text.split("\\|")) {
            System.out.println("Frame text: " + line);
            // The camera shows the line for up to five seconds, or until a chip comes.
            long end = System.currentTimeMillis() + 5_000;
            while (host.frame(line).isEmpty() && System.currentTimeMillis() < end) {}
            if (host.shown.isEmpty()) {
                System.out.println("  no chip");
            }
            for (LinkChipResult chip : host.shown) {
                System.out.println("  chip " + EntityType.forNumber(chip.getResultType()) + ": " + chip.getText()
                        + " (" + chip.getChipContentDescription() + ")");
                chip.getOnChipClickListener().run();
                shadowOf(Looper.getMainLooper()).idle();
                Intent tap = shadowOf(activity.getApplication()).getNextStartedActivity();
                System.out.println("  tap: " + (tap == null ? "no intent"
                        : tap.getAction() + " " + tap.getData() + (tap.getExtras() == null ? "" : " " + tap.getExtras())));
            }
            // The camera turns away until the chip goes.
            end = System.currentTimeMillis() + 5_000;
            while (!host.frame().isEmpty() && System.currentTimeMillis() < end) {}
        }
        host.stop();
    }

    /** The host's part: the engine loaded into its activity, the frames it gets, the chips it shows. */
    public static final class Host {
        private final LinkedBlockingQueue<List<LinkChipResult>> updates = new LinkedBlockingQueue<>();
        private final DLEngineApi engine;
        private long frameTime = 1;
        /** The chips on show after the engine's last updates. */
        public List<LinkChipResult> shown = new ArrayList<>();

        public Host(Activity activity) {
            engine = new EngineApiLoaderImpl().getEngineApi(activity, () -> new LinkConfig().toByteArray(), new Bundle());
            engine.setActivity(activity);
            // The host dismisses the keyguard before a chip opens another app.
            engine.setKeyguardDismisser(callback -> callback.onDismissSucceeded());
            engine.setResultListener(new DLLinkResultListener() {
                @Override
                public void onResultUpdate(List<LinkChipResult> result, ByteBuffer extras) {
                    updates.add(new ArrayList<>(result));
                }

                @Override
                public void onResultUpdate(List<LinkChipResult> result, ByteBuffer extras, ByteBuffer internal) {
                    updates.add(new ArrayList<>(result));
                }
            });
            engine.start();
        }

        /** One camera frame showing the lines; then the chips shown after the engine's updates. */
        public List<LinkChipResult> frame(String... lines) throws InterruptedException {
            NativePipelineImpl.clearRecognizedText();
            NativePipelineImpl.recognizeNext(lines);
            engine.onNewImage(new Frame(frameTime++), 0);
            // The next camera frame comes 50 ms later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (List<LinkChipResult> update = updates.poll(20, TimeUnit.MILLISECONDS); update != null;
                    update = updates.poll()) {
                // An update of action type 3 takes the shown chip back.
                shown = update.isEmpty() || update.get(0).getActionType() == 3 ? new ArrayList<>() : update;
            }
            return shown;
        }

        public void stop() {
            engine.stop();
            engine.shutdown();
        }
    }

    /** A 640x480 YUV camera frame; what it shows comes from the vision pipeline stand-in. */
    private static final class Frame implements ImageProxy {
        private final long time;

        Frame(long time) {
            this.time = time;
        }

        private static Plane plane(int size, int rowStride, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(size);
            return new Plane() {
                @Override public ByteBuffer getBuffer() { return buffer; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public int getRowStride() { return rowStride; }
            };
        }

        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return 640; }
        @Override public int getHeight() { return 480; }
        @Override public long getTimestamp() { return time; }
        @Override public List<Plane> getPlanes() {
            List<Plane> planes = new ArrayList<>();
            planes.add(plane(640 * 480, 640, 1));
            planes.add(plane(640 * 240, 640, 2));
            planes.add(plane(640 * 240, 640, 2));
            return planes;
        }
        @Override public Rect getCropRect() { return new Rect(0, 0, 640, 480); }
        @Override public void setCropRect(Rect cropRect) {}
        @Override public HardwareBuffer getHardwareBuffer() { return null; }
        @Override public void close() {}
    }
}
