/*
 * Runnable that completes the callback with an entity handle as a Long for a tap position. With a
 * live native renderer the value comes from the ornament.PickAsset binder call with float
 * coordinates, read back through n(Long.class). When nativeHandle is 0 the callback gets 0L and
 * the binder is not touched.
 */
package unnamed;

public final class PickAssetTask implements Runnable {

    public final OrnamentSession renderer;
    public final TaskFuture callback;
    public final double tapX;
    public final double tapY;

    public PickAssetTask(OrnamentSession renderer, TaskFuture callback, double tapX, double tapY) {
        this.renderer = renderer;
        this.callback = callback;
        this.tapX = tapX;
        this.tapY = tapY;
    }

    @Override
    public final void run() {
        OrnamentSession renderer = this.renderer;
        TaskFuture callback = this.callback;
        double tapX = this.tapX;
        double tapY = this.tapY;
        Long handle;

        if (renderer.nativeHandle != 0L) {
            handle = (Long) renderer.functionBinder.a("ornament.PickAsset", (float) tapX, (float) tapY).n(Long.class);
            String.format("pickAsset entityHandle = %s", handle);
            callback.set(handle);
            return;
        }
        handle = 0L;
        callback.set(handle);
    }
}
