/*
 * Runnable that creates an asset on the renderer from a path, placement and options, then drops it
 * into the scene with no location and completes the callback with a MessageBus holding both
 * results. When nativeHandle is 0 it completes the callback with null and does nothing else, so a
 * null result means no asset was made.
 */
package unnamed;

public final class AssetDropTask implements Runnable {
    public final OrnamentSession renderer;
    public final String assetPath;
    public final AssetDescription placement;
    public final Duration options;
    public final TaskFuture callback;


    public AssetDropTask(OrnamentSession renderer, TaskFuture callback, String assetPath, AssetDescription placement, Duration options) {
        this.renderer = renderer;
        this.callback = callback;
        this.assetPath = assetPath;
        this.placement = placement;
        this.options = options;
    }

    @Override
    public final void run() {
        OrnamentSession renderer = this.renderer;
         TaskFuture callback = this.callback;
         String assetPath = this.assetPath;
         AssetDescription placement = this.placement;
         Duration options = this.options;

        if (renderer.nativeHandle == 0L) {
            callback.set(null);
            return;
        }

        AssetCreateResult createResult = renderer.createAsset(assetPath, placement, options);
        long handle = createResult.handle;
        // The new handle goes to the binder call first, and that call's return value becomes the
        // second argument to dropAssetIntoScene.
        DropResult located = renderer.dropAssetIntoScene(handle, renderer.functionBinder.a("ornament.DropAssetIntoSceneWithoutLocation", handle));

        callback.set(new MessageBus(createResult, located));
    }
}
