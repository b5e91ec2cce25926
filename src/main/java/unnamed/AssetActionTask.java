package unnamed;

/**
 * Runs one native scene action on one asset, on the render thread. The action code picks the
 * function: 6 activates a created asset (the scene then reports it ready), 7 plays its tap
 * animation, 8 places it where it is, 9 lifts it off its place for a move, 10 selects it (handle
 * 0 selects nothing) and 11 deletes it.
 */
public final class AssetActionTask implements Runnable {
    public final OrnamentSession session;
    public final long handle;
    private final int action;

    public AssetActionTask(OrnamentSession session, long handle, int action) {
        this.session = session;
        this.handle = handle;
        this.action = action;
    }

    @Override
    public final void run() {
        // The renderer may already be destroyed when a queued action runs.
        if (session.nativeHandle == 0) {
            return;
        }
        String function;
        switch (action) {
            case 6:
                function = "ornament.ActivateAsset";
                break;
            case 7:
                function = "ornament.TapAsset";
                break;
            case 8:
                function = "ornament.PlaceAsset";
                break;
            case 9:
                function = "ornament.UnplaceAsset";
                break;
            case 10:
                function = "ornament.SelectAsset";
                break;
            default:
                function = "ornament.DeleteAsset";
                break;
        }
        session.functionBinder.a(function, handle);
    }
}
