package unnamed;

import java.util.concurrent.Callable;

/** Hands what its source produces to its sink, on whichever thread calls it; the value is also returned. */
public final class SwitchRunnable implements Callable<Object> {
    private final AsyncSource source;
    private final ResultSink sink;

    /** Kind 4 is the only kind. */
    public SwitchRunnable(AsyncSource source, ResultSink sink, int kind) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public Object call() throws Exception {
        Object value = source.get();
        sink.accept(value);
        return value;
    }
}
