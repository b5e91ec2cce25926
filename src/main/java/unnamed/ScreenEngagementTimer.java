package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenEngagementTimer
{
    final ScreenTrackingHelper screenTracker;
    public final DelayedTask timerTask;
    protected long lastEventTime;
    protected long startTime;

    public ScreenEngagementTimer(ScreenTrackingHelper trackingHelper)
    {
        screenTracker = trackingHelper;
        timerTask = new EngagementTimerTask(this, trackingHelper.host);
        trackingHelper.checkConfigured();
        long currentTime = SystemClock.elapsedRealtime();
        lastEventTime = currentTime;
        startTime = currentTime;
    }
    /**
     * Returns the time since the previous call and moves the mark: last 5000, now 7500 gives 2500.
     */
    final long computeElapsed(long currentTime)
    {
        long lastTime = lastEventTime;
        lastEventTime = currentTime;
        return currentTime - lastTime;
    }
    public final boolean sendScreenEngagement(boolean force, boolean withElapsed, long currentTime)
    {
        screenTracker.ensureMainThread();
        screenTracker.checkInitialized();
        Guards.assertReady();
        FeatureFlags flag = FeatureFlags.SCREEN_ENGAGEMENT;
        // engagementTime is updated when the flag is off, or when it is on and the host allows it.
        if (screenTracker.getConfig().isEnabled(flag))
        {
            if (screenTracker.host.isAllowed())
            {
                PrefLong prefLong = screenTracker.getStoredConfig().engagementTime;
                screenTracker.checkConfigured();
                prefLong.setValue(System.currentTimeMillis());
            }
        }
        else
        {
            PrefLong prefLong = screenTracker.getStoredConfig().engagementTime;
            screenTracker.checkConfigured();
            prefLong.setValue(System.currentTimeMillis());
        }

        long elapsed = currentTime - startTime;
        // An unforced call under a second returns false and leaves startTime and the timer alone:
        // start 10000, now 10600 gives 600, not sent.
        if (!force && elapsed < 1000)
        {
            screenTracker
                .getLogger()
                .verboseLogger.logLong("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        // When withElapsed is false, the time since the last event is reported instead of the time
        // since start, and lastEventTime advances.
        if (!withElapsed)
        {
            elapsed = computeElapsed(currentTime);
        }
        screenTracker.getLogger().verboseLogger.logLong("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean isMeasurementEnabled = screenTracker.getConfig().isMeasurementEnabled();
        Bundle param = screenTracker.getAnalyticsBridge().createParams(!isMeasurementEnabled);
        bundle.putAll(param);
        // The "_e" event is logged only when withElapsed is false.
        if (!withElapsed)
        {
            EventSender eventSender = screenTracker.getEventSender();
            eventSender.logEvent("auto", "_e", bundle);
        }
        // The window restarts only after an event is sent.
        startTime = currentTime;

        // Restart the timer with a one-hour delay.
        timerTask.cancel();
        // Cancel runs before schedule so only one pending run exists.
        long time = 3600000L;
        timerTask.schedule(time);
        return true;

    }

    public final void stopTimer()
    {
        timerTask.cancel();
    }
}
