/*
 * One-slot visibility flag. setReady stores the value and runs the registered callback on every
 * call, even when the value is unchanged. isShown reports the value, which is false until set, and
 * runAfterEachLayout replaces any earlier callback.
 */
package unnamed;

public final class DeferredReadyFlag implements VisibilityListener {
    private boolean ready = false;
    private Runnable readyCallback;

    public final void setReady(boolean z) {
        ready = z;
        Runnable readyCallback2 = readyCallback;
        if (readyCallback2 != null) {
            readyCallback2.run();
        }
    }

    @Override
    public final void runAfterEachLayout(Runnable runnable) {
        readyCallback = runnable;
    }

    @Override
    public final boolean isShown() {
        return ready;
    }
}
