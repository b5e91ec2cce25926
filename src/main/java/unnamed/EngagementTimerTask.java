package unnamed;

import android.os.SystemClock;

final class EngagementTimerTask extends DelayedTask
{
    final ScreenEngagementTimer owner;

    public EngagementTimerTask(ScreenEngagementTimer owner, ComponentHost host)
    {
        super(host);
        this.owner = owner;
    }

    @Override
    public final void onRunDelayed()
    {
        ScreenEngagementTimer timer=owner;
        timer.screenTracker.ensureMainThread();
        timer.screenTracker.checkConfigured();
        timer.sendScreenEngagement(false, false, SystemClock.elapsedRealtime());
        AdExposureTracker adTracker = timer.screenTracker.getAdExposureTracker();
        timer.screenTracker.checkConfigured();
        adTracker.recordExposure(SystemClock.elapsedRealtime());
    }
}
