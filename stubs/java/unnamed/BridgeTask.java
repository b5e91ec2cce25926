// Stand-in for the Lens SDK's bridge task: runs its task for the bridge.
package unnamed;

public final class BridgeTask implements Runnable {
    private final LensBridge bridge;
    private final Runnable task;

    public BridgeTask(LensBridge bridge, Runnable task, int kind) {
        this.bridge = bridge;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
