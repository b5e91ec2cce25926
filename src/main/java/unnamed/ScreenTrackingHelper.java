package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ScreenTrackingHelper extends InitializableComponent
{

    public Handler handler;
    protected final Delegate callbacks;
    public final ScreenEngagementTimer engagementTimer;
    protected final CardViewDelegate cardViewHelper;

    public ScreenTrackingHelper(AppRuntime runtime)
    {
        super(runtime);
        callbacks = new Delegate(this);
        // The timer's constructor reads host and calls checkConfigured on this helper while it is
        // still being constructed, so both must work once super(runtime) returns.
        engagementTimer = new ScreenEngagementTimer(this);
        cardViewHelper = new CardViewDelegate(this);
    }

    @Override
    protected final boolean initializeImpl()
    {
        return false;
    }
    /**
     * Main thread only; the handler is created once, and later calls keep it.
     */
    public final void initHandler()
    {
        ensureMainThread();
        if (handler == null)
        {
            handler = new LooperHandler(Looper.getMainLooper());
        }
    }

    public final boolean recordEngagement(boolean forceUpdate, boolean isTimerRun, long currentTime)
    {
        return engagementTimer.sendScreenEngagement(forceUpdate, isTimerRun, currentTime);
    }
}
