/*
 * Runnable that swaps an existing asset for a newly created one. It creates the new asset and
 * passes both handles to ornament.PositionAssetAtExisting. It then reads back state about the new
 * asset and the scene, and deletes the old asset both natively and from assetsByHandle. The
 * callback completes with the creation result in an ObjectHolder.
 */
package unnamed;

import com.google.vr.internal.lullaby.FunctionBinder;

public final class ReplaceAssetTask implements Runnable {
    public ReplaceAssetTask(OrnamentSession renderer, String assetPath, AssetDescription placement, Duration options, long assetHandle, TaskFuture callback) {
        this.renderer = renderer;
        this.assetPath = assetPath;
        this.placement = placement;
        this.options = options;
        this.assetHandle = assetHandle;
        this.callback = callback;
    }

    public final OrnamentSession renderer;
    public final String assetPath;
    public final AssetDescription placement;
    public final Duration options;
    public final long assetHandle;
    public final TaskFuture callback;

    @Override
    public final void run() {
        OrnamentSession renderer = this.renderer;
         String assetPath = this.assetPath;
         AssetDescription placement = this.placement;
         Duration options = this.options;
         long assetHandle = this.assetHandle;
         TaskFuture callback = this.callback;

        // Unlike AssetDropTask, this fails the callback when the renderer is gone.
        if (renderer.nativeHandle == 0L) {
            callback.setException(new IllegalStateException("Native renderer is not initialized."));
            return;
        }

        AssetCreateResult createResult = renderer.createAsset(assetPath, placement, options);
        long handle = createResult.handle;
        FunctionBinder functionBinder = renderer.functionBinder;
        boolean placed = (Boolean) functionBinder.a("ornament.PositionAssetAtExisting", handle, assetHandle).n(Boolean.class);
        Boolean shrunken = (Boolean) functionBinder.a("ornament.IsShrunken", handle).n(Boolean.class);

        // The tracking data for the new handle is read as a double[], and its first two entries
        // are logged as the tracking UV pair.
        TrackingResult trackingResult = renderer.getTrackingPose(handle);
        float floorY = (Float) functionBinder.a("ornament.GetFloorYEstimate").n(Float.class);
        int pointsFound = (Integer) functionBinder.a("ornament.GetPointsFound").n(Integer.class);

        // Deletion comes after every query that uses the old handle. The native delete and the map
        // removal use the same handle, so the native scene and assetsByHandle stay in step.
        functionBinder.a("ornament.DeleteAsset", assetHandle);
        renderer.assetsByHandle.remove(assetHandle);

        String.format("ReplaceAsset(%s with %s) -> isOnDetectedPlane=%s, isShrunken=%s, trackableHandle=%d, trackingUV=%f,%f, floorYEstimate=%s, pointsFound=%s", assetHandle, handle, placed, shrunken, trackingResult.handle, ((double[]) trackingResult.trackingData)[0], ((double[]) trackingResult.trackingData)[1], floorY, pointsFound);
        shrunken.booleanValue();
        callback.set(new ObjectHolder(createResult));
    }
}
