package unnamed;

import android.os.Bundle;

/**
 * Scene renderer operations addressed by long asset handles. Methods returning eob hand back a
 * result object instead of a direct value.
 */
public interface SceneRenderer {

    void pauseRendering();
    void setPaused(boolean paused);
    void onResume();
    void stopRendering();
    void updateFrame();

    eob prepareRenderer();
    boolean isSceneReady();
    void loadScene(String sceneName);
    void resetScene();
    void clearAssets();

    int getPointsFound(boolean requestGlResponse);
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
     * addAssetWithLocation and addAssetAtTime take the pack id and description. They differ only
     * in placing the asset by tracking UV or by a time offset in nanoseconds.
     */
    eob addAssetWithLocation(String packId, AssetDescription assetDescription, dxf trackableHandle, dxf trackingUV);

    eob addAssetAtTime(String packId, AssetDescription assetDescription, dxf trackableHandle, long timeDeltaNanoseconds);

    eob positionAsset(long assetHandle, float x, float y);

    float getFloorYEstimate();
    void unselectAsset(long assetHandle);
    void setAssetLocked(long assetHandle, boolean isLocked);
    void setAssetName(long assetHandle, String name);
    void setAssetRotation(long assetHandle, float angleDegrees);
    void selectAsset(long assetHandle);

    eob deleteAssetFuture(long assetHandle);

    eob pickAssetFuture(double x, double y);

    void removeAsset(long assetHandle);

    void setLanguageTags(String tags);
    void setAssetTextureSize(long assetHandle, int width, int height);

    void tapAt(double x, double y);
    void setAssetScale(long assetHandle, float scale);

    void showAsset(long assetHandle);

    void setAssetTrackingUv(long assetHandle, double x, double y);
    void hideAsset(long assetHandle);

    String getSceneName();
    String getStatusText(boolean requestGlResponse);
}
