/*
 * Sends one boolean setting for an entity to the renderer. Action 0 calls
 * ornament.SetRightToLeftText, and any other action calls ornament.SetAssetVisibility with the
 * flag. Like the other binder-only tasks, it assumes RendererInitTask has already run.
 */
package unnamed;

public final class SetAssetFlagTask implements Runnable {
    public final OrnamentSession session;
    public final long entityId;
    public final boolean flag;
    /**
     * 0 selects right-to-left text; every other value selects visibility.
     */
    private final int action;

    public SetAssetFlagTask(OrnamentSession session, long entityId, boolean flag, int action) {
        this.action = action;
        this.session = session;
        this.entityId = entityId;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                OrnamentSession session = this.session;
                long entityId = this.entityId;
                boolean rightToLeft = this.flag;
                session.functionBinder.a("ornament.SetRightToLeftText", Long.valueOf(entityId), rightToLeft);
                return;
            default:
                OrnamentSession session2 = this.session;
                long entityId2 = this.entityId;
                boolean visible = this.flag;
                session2.functionBinder.a("ornament.SetAssetVisibility", Long.valueOf(entityId2), visible);
                return;
        }
    }
}
