/*
 * Allows a survey only when four checks hold: the config is ready, the session aggregator sees
 * nothing visible, recordTimestamp ran under five seconds ago, and the launch count has reached 3.
 * The launch count is persisted in SharedPreferences and grows only once all
 * STICKER_ONBOARDING_KEYS are shown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ThrottledSurveyGate implements SurveyGate, Lifecycle, StartupListener, Resettable, LifecycleListener2 {
    private static final String TAG = ThrottledSurveyGate.class.getSimpleName();
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);
    private final SceneInterface config;
    private final TooltipManager flags;
    /**
     * The count is loaded only inside incrementLaunchCount, so until that runs in this process,
     * isEligible sees 0 and fails.
     */
    private int launchCount = 0;
    private long lastTimestamp = 0;
    private final SharedPreferences prefs;
    private final ShownStateAggregator sessionState;

    public ThrottledSurveyGate(SceneInterface hatsConfig, TooltipManager flagStore, SharedPreferences prefs, ShownStateAggregator sessionState) {
        this.config = hatsConfig;
        this.flags = flagStore;
        this.prefs = prefs;
        this.sessionState = sessionState;
    }

    @Override
    public final void incrementLaunchCount() {
        if (this.flags.allShown(TooltipManager.STICKER_ONBOARDING_KEYS)) {
            // A stored count of 2 becomes 3 here, which meets the threshold. apply writes the
            // preference asynchronously while the field updates at once.
            int i = this.prefs.getInt("", 0) + 1;
            this.launchCount = i;
            this.prefs.edit().putInt("", i).apply();
        }
    }

    @Override
    public final void recordTimestamp() {
        this.lastTimestamp = SystemClock.elapsedRealtime();
    }

    @Override
    public final boolean isEligible() {
        // With recordTimestamp at 100000 ms, a check at 103000 gives 3000, inside the 5000 ms
        // window; a check at 106000 gives 6000 and fails.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.lastTimestamp;
        return this.config.isReady() && !this.sessionState.computeAnyVisible() && elapsedRealtime < TIMEOUT_MILLIS && this.launchCount >= 3;
    }

    @Override
    public final void markShown() {
    }

    @Override
    public final void resetTimestamp() {
        // Zero makes the window count from boot, so after this isEligible fails unless the device
        // booted under five seconds ago.
        this.lastTimestamp = 0;
    }

    @Override
    public final String getSurveyId() {
        return "";
    }
}
