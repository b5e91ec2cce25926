package unnamed;

import java.util.concurrent.ExecutionException;

/** Runnable for dispatching listener. */
final class ListenerDispatch implements Runnable {

    final ResultListener3 listener;
    final TaskFuture future;

    public ListenerDispatch(ResultListener3 listener, TaskFuture future) {
        this.listener = listener;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            // Nothing to dispatch when the future completed normally with the sentinel value.
            if (!future.isCancelled() && CoreUtils.getDoneUnchecked(future) == ResultListener3.SENTINEL) {
                return;
            }
        } catch (ExecutionException e) {
        }
        listener.onResult(future);
    }
}
