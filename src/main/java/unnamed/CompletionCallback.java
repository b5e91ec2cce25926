/*
 * Completes the given TaskFuture with true when the observed future succeeds and with false when
 * it fails, discarding the result value and the error.
 */
package unnamed;

final class CompletionCallback implements FutureCallback {
    final TaskFuture completer;

    @Override
    public final void onFailure(Throwable error) {
        this.completer.complete(Boolean.valueOf(false));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.completer.complete(Boolean.valueOf(true));
    }

    public CompletionCallback(TaskFuture completer) {
        this.completer = completer;
    }
}
