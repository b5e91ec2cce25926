/*
 * Asks the renderer to run ornament.PlayNudge on one entity with a nudge tag. It does not check
 * the native handle, so it needs RendererInitTask to have set the function binder first.
 */
package unnamed;

public final class PlayNudgeTask implements Runnable {
    public final OrnamentSession session;
    public final long entityId;
    public final long nudgeTag;

    public PlayNudgeTask(OrnamentSession session, long entityId, long nudgeTag) {
        this.session = session;
        this.entityId = entityId;
        this.nudgeTag = nudgeTag;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        long entityId = this.entityId;
        long nudgeTag = this.nudgeTag;
        session.functionBinder.a("ornament.PlayNudge", Long.valueOf(entityId), Long.valueOf(nudgeTag));
    }
}
