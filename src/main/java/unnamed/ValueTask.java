package unnamed;

/** Completes its future with the mapped value of the latest reading. */
public final class ValueTask {
    public final TaskFuture future;
    public final Transformer mapper;
    public final Provider2 readings;

    public ValueTask(TaskFuture future, Transformer mapper, Provider2 readings) {
        this.future = future;
        this.mapper = mapper;
        this.readings = readings;
    }
}
