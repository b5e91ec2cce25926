package unnamed;

import android.util.Log;
import android.view.View;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Several small runnables folded into one; {@code kind} picks the job, and the constructor's
 * argument is its target. Most run as event-bus subscribers or posted tasks on the main thread;
 * kinds 15 and 16 run on a background executor.
 */
public final class DelayedAction implements Runnable {
  private final Object target;
  private final int kind;

  public DelayedAction(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 1: {
        // Recording stopped: the controls that the start hid come back and the shutter rewinds.
        FuncamUiController controller = (FuncamUiController) target;
        for (View view : (Set<View>) controller.visibleViews) {
          view.setVisibility(View.VISIBLE);
        }
        controller.shutterButton.reset();
        if (controller.cameraHolder.preview != null) {
          controller.cameraHolder.preview.setVisibility(View.VISIBLE);
        }
        return;
      }
      case 5:
        ((NudgeController) target).updateVisibility();
        return;
      case 7:
        // A photo ends any gesture in progress.
        ((OrnamentLayout) target).resetTouchState();
        return;
      case 8:
      case 9: {
        // The recording time shows while a video records.
        View status = ((OrnamentLayout) target).findViewById(R.id.status_text);
        if (status != null) {
          status.setVisibility(kind == 8 ? View.VISIBLE : View.INVISIBLE);
        }
        return;
      }
      case 10:
      case 11:
        // The onboarding holds its steps while no plane is tracked, and goes on once one is.
        ((OrnamentLayout) target).setInteractive(kind == 11);
        return;
      case 15:
        ((GalleryLauncher) target).refreshRecentThumbnail("video");
        return;
      case 16:
        ((GalleryLauncher) target).refreshRecentThumbnail("image");
        return;
      case 17:
        Log.w(GalleryLauncher.logTag, "Thumbnail update cancelled for " + (File) target);
        return;
      case 18:
        ((OnboardingView) target).hideOnboarding();
        return;
      case 19: {
        // After a layout pass: when the tracked views' shown state has changed, each runnable
        // that follows it runs, and stays until it is removed.
        ShownStateAggregator aggregator = (ShownStateAggregator) target;
        boolean anyVisible = aggregator.computeAnyVisible();
        if (anyVisible != aggregator.anyVisible) {
          aggregator.anyVisible = anyVisible;
          for (Runnable runnable : new ArrayList<>(aggregator.pendingRunnables)) {
            runnable.run();
          }
        }
        return;
      }
      case 20: {
        // Recording started: the tracker counts as shown (DispatchRunnable3 kind 1 clears it).
        VisibilityTracker tracker = (VisibilityTracker) target;
        tracker.shown = true;
        Runnable pending = tracker.pendingRunnable;
        if (pending != null) {
          pending.run();
        }
        return;
      }
      default:
        throw new IllegalStateException("DelayedAction kind " + kind);
    }
  }
}
