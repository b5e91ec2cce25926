/*
 * Scene callbacks; AssetContinuation calls onAssetAdded for each newly created asset and
 * onAssetReplaced after a replacement.
 */
package unnamed;

public interface SceneListener {

    void onSceneCleared();

    void onSceneChanged();

    void onAssetAdded(SceneAsset sceneAsset);

    void onAssetRemoved(SceneAsset sceneAsset);

    void onAssetSelected(SceneAsset sceneAsset);

    void onAssetUpdated(SceneAsset sceneAsset);

    void onAssetHidden(SceneAsset sceneAsset);

    void onAssetReplaced();

}
