/*
 * Reads the tracking pose of one entity from the session and completes the future with it, but
 * only once the native renderer exists.
 */
package unnamed;

public final class FetchRenderStateTask implements Runnable {
    public final OrnamentSession session;
    public final TaskFuture future;
    public final long entityId;

    public FetchRenderStateTask(OrnamentSession session, TaskFuture future, long entityId) {
        this.session = session;
        this.future = future;
        this.entityId = entityId;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        TaskFuture taskFuture = this.future;
        long entityId = this.entityId;
        // The guard matches ElevateAssetTask: a zero handle throws IllegalStateException and the
        // future stays uncompleted.
        if (session.nativeHandle != 0) {
            taskFuture.complete(session.getTrackingPose(entityId));
            return;
        }
        throw new IllegalStateException("Native renderer is not initialized.");
    }
}
