/*
 * Moves one entity through ornament.TranslateAsset, narrowing its double x and y to float before
 * the call. Values outside float range become infinity, and precision beyond float is lost.
 */
package unnamed;

public final class TranslateAssetTask implements Runnable {
    public final OrnamentSession session;
    public final long entityId;
    public final double x;
    public final double y;

    public TranslateAssetTask(OrnamentSession session, long entityId, double x, double y) {
        this.session = session;
        this.entityId = entityId;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        long entityId = this.entityId;
        double x = this.x;
        double y = this.y;
        session.functionBinder.a("ornament.TranslateAsset", Long.valueOf(entityId), Float.valueOf((float) x), Float.valueOf((float) y));
    }
}
