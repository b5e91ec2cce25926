package unnamed;

import android.animation.Animator;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Several small classes folded into one; the constructor picks the role:
 * <ul>
 *   <li>{@code (Callable)}: the factory of the camera's tracking session: the callable builds the
 *       session on the factory's own thread, and shutdown ends that thread.
 *   <li>{@code ()}: the camera session's state, absent until the session reports one, or the app's
 *       settings, which its maker sets. Its reads see a state with every flag off while none is set.
 *   <li>{@code (Hideable)}: the show and hide animator of a chip view.
 *   <li>{@code (String)}: a request for a named file: the file comes back as result and value.
 * </ul>
 */
public final class ChipVisibilityHelper {
    public final Object target;
    private ExecutorService executor;

    /** State holder: the reported state, or null. */
    public State state;

    /** Chip animator: the chip, and its running animator. */
    public Object hideable;
    public Object animator;

    /** File request: the file's name, and the file once loaded. */
    public String name;
    public Object result;
    public Object value;

    /** A holder of the camera session's state, empty until the session reports one. */
    public ChipVisibilityHelper() {
        this.target = null;
    }

    public ChipVisibilityHelper(Callable sessionCallable) {
        this.target = sessionCallable;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public ChipVisibilityHelper(Hideable view) {
        this.target = view;
        this.hideable = view;
    }

    public ChipVisibilityHelper(String name) {
        this.target = null;
        this.name = name;
    }

    public TrackingSession createSession() {
        try {
            return (TrackingSession) executor.submit((Callable) target).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while creating the AR session.", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException("Failed to create the AR session.", e.getCause());
        }
    }

    public void shutdown() {
        executor.shutdown();
    }

    // State holder.

    /** Whether the session has reported a state. */
    public boolean isAvailable() {
        return state != null;
    }

    public boolean isPresent() {
        return isAvailable();
    }

    public boolean isReady() {
        return isAvailable();
    }

    public boolean isEnabled() {
        return isAvailable();
    }

    public boolean isActive() {
        return isAvailable();
    }

    /** The reported state, or one with every flag off. */
    public State getState() {
        return state != null ? state : State.NONE;
    }

    public State get() {
        return getState();
    }

    public State getCurrent() {
        return getState();
    }

    public State getSettings() {
        return getState();
    }

    public State getFeatures() {
        return getState();
    }

    public State getStatus() {
        return getState();
    }

    public State getMitigation() {
        return getState();
    }

    // Chip animator.

    /** Cancels the running animation, if any. */
    public void cancelAnimation() {
        if (animator != null) {
            ((Animator) animator).cancel();
            animator = null;
        }
    }

    public void clear() {
        cancelAnimation();
    }

    /** The camera session's state as it reports it. */
    public static final class State {
        static final State NONE = new State();

        public boolean inward;
        public boolean active;
        public boolean captureSupported;
        public boolean busy;
        public boolean elevationTutorialDisabled;
        public boolean elevationMessageEnabled;
        public boolean highQuality;
        public boolean enabled;
        public boolean mitigate;
        public boolean confirmCameraSwitch;
        public boolean secondTooltip;
        public List trackedItems = Collections.emptyList();

        /** The inward (front, selfie) camera is in use. */
        public boolean isInward() {
            return inward;
        }

        public boolean isFrontFacing() {
            return inward;
        }

        /** Something of the session's own is on screen, so selfie messages wait. */
        public boolean isActive() {
            return active;
        }

        public boolean isCaptureSupported() {
            return captureSupported;
        }

        public boolean isBusy() {
            return busy;
        }

        public boolean isElevationTutorialDisabled() {
            return elevationTutorialDisabled;
        }

        public boolean isElevationMessageEnabled() {
            return elevationMessageEnabled;
        }

        public boolean isHighQuality() {
            return highQuality;
        }

        public boolean isAvailable() {
            return this != NONE;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public List getTrackedItems() {
            return trackedItems;
        }

        public boolean shouldMitigate() {
            return mitigate;
        }

        public boolean confirmCameraSwitch() {
            return confirmCameraSwitch;
        }

        public boolean hasSecondTooltip() {
            return secondTooltip;
        }
    }
}
