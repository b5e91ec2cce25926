// Stand-in for a data store whose updates run one after another.
package unnamed;

import java.util.concurrent.Executor;

public final class SequencedStore {
    /** Runs async steps in order. */
    public static final class Sequencer {
        private ListenableFuture last;

        public synchronized ListenableFuture submitAsync(AsyncFunction step, Executor executor) {
            TaskFuture result = TaskFuture.create();
            executor.execute(() -> {
                try {
                    ListenableFuture next = step.apply(null);
                    next.addListener(() -> {
                        try {
                            result.set(next.get());
                        } catch (Exception e) {
                            result.setException(e.getCause() != null ? e.getCause() : e);
                        }
                    }, Runnable::run);
                } catch (Throwable t) {
                    result.setException(t);
                }
            });
            last = result;
            return result;
        }
    }

    public final Sequencer sequencer = new Sequencer();
}
