package unnamed;

/** A queued task: hands its source's value to its target when run. */
public final class PendingTask implements Runnable {
    private final TaskSource source;
    private final TaskTarget target;

    /** Kind 2 is the only kind. */
    public PendingTask(TaskSource source, TaskTarget target, int kind) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        target.accept(source.get());
    }
}
