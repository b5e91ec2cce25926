/*
 * Replaces the owner's pending capture with a new generation and future, cancelling the previous
 * record's future first.
 */
package unnamed;

public final class PendingActionStarter implements Runnable {
    public final RenderCapturer owner;
    public final int generation;
    public final TaskFuture future;

    @Override
    public final void run() {
        RenderCapturer owner = this.owner;
        int generation = this.generation;
        TaskFuture future = this.future;
        PendingAction2 pending = owner.pendingCapture;
        // A null pending capture means there is nothing to cancel, and the new record is stored
        // either way.
        if (pending != null) {
            pending.future.cancel(true);
        }
        owner.pendingCapture = new PendingAction2(generation, future);
    }

    public PendingActionStarter(RenderCapturer owner, int generation, TaskFuture future) {
        this.owner = owner;
        this.generation = generation;
        this.future = future;
    }
}
