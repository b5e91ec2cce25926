/*
 * Pairs a capture generation number with its future, forming the record held in RenderCapturer's
 * pendingCapture.
 */
package unnamed;

final class PendingAction2 {
    final int generation;
    final TaskFuture future;

    public PendingAction2(int generation, TaskFuture future) {
        this.generation = generation;
        this.future = future;
    }
}
