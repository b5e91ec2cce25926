/*
 * Declares the renderer contract layered on PreviewRenderer: render lifecycle, viewport and
 * texture setup, assets addressed by long handles, input such as taps and picks, and diagnostic
 * text. Methods returning TaskFuture finish later, so their results have to be read from the
 * future, while the void methods report no outcome to the caller.
 */
package unnamed;

import android.os.Bundle;

public interface SceneRenderer extends PreviewRenderer {

    void pauseRendering();
    void setPaused(boolean paused);
    void onResume();
    void stopRendering();
    void updateFrame();

    TaskFuture createRenderTarget();
    boolean isSegmentationEnabled();
    void setLanguage(String languageTags);
    void startStatsRecording();
    void release();

    int getAssetCount(boolean includeAll);
    boolean isAssetOnPlane(long assetHandle);
    SessionConfig2 createAnchor(ArFrame frame);
    void linkAssets(long handleA, long handleB);

    void setFloorHeight(float floorHeight);
    void setViewportSize(int width, int height);
    void setAssetVisible(long handle, boolean isVisible);
    dxf getRenderTexture();

    ProtoBuilder parseScenePayload(Bundle renderBundle);

    void setAssetAnimation(long assetHandle, int startTime, String name, boolean lockWhilePlaying);
    void clearAssetAnimation(long assetHandle);
    /**
     * Both placement variants take a pack id and an asset description. One positions the asset by
     * trackable handle and UV, and the other by trackable handle and a time offset in nanoseconds.
     */
    TaskFuture addAssetWithLocation(String packId, AssetDescription assetDescription, dxf trackableHandle, dxf trackingUV);

    TaskFuture addAssetAtTime(String packId, AssetDescription assetDescription, dxf trackableHandle, long timeDeltaNanoseconds);

    TaskFuture positionAsset(long assetHandle, float x, float y);

    float getCurrentFps();
    void onPlacementStarted();
    void onPlacementEnded();
    void setAssetLocked(long assetHandle, boolean isLocked);
    void setAssetName(long assetHandle, String name);
    void setAssetRotation(long assetHandle, float angleDegrees);
    void releaseAsset(long assetHandle);
    void awaitSceneReady(long assetHandle);

    /**
     * Deletion and picking are also offered as future-returning calls, next to the plain
     * removeAsset and tapAt.
     */
    TaskFuture deleteAssetFuture(long assetHandle);

    TaskFuture pickAssetFuture(double x, double y);

    void removeAsset(long assetHandle);

    void applyText(String text);
    void setAssetTime(long assetHandle, int hour, int minute);

    void tapAt(double x, double y);
    void setAssetScale(long assetHandle, float scale);

    void showAsset(long assetHandle);

    void setAssetTrackingUv(long assetHandle, double x, double y);
    void hideAsset(long assetHandle);

    String getDebugOverlayStats();
    String getStatusText(boolean requestGlResponse);
}
