/*
 * Cancels a tooltip that TooltipManager.showTooltip posted with a delay, by removing its runnable
 * from the manager's scheduler before it runs.
 */
package unnamed;

final class PostedTaskHandle implements TaskHandle {
    final TooltipManager owner;
    private final Runnable task;

    @Override
    public final void close() {
        TooltipManager mgr = this.owner;
        mgr.scheduler.removeCallbacks(this.task);
    }

    public PostedTaskHandle(TooltipManager manager, Runnable task) {
        this.owner = manager;
        this.task = task;
    }
}
