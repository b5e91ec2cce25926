/*
 * Scene-wide operations on placed assets. createAsset returns a PendingFuture that callers attach
 * listeners to, and RenderLoopMixin.stop calls commit before the AR session is reset.
 */
package unnamed;

import java.util.List;

public interface SceneInterface extends SceneRegistry {

    void commit();

    OptionalValue getAssetByHandle(long handle);

    Optional getSelectedAsset();

    List getAssets();

    PendingFuture createAsset(CreateAssetParameters createAssetParameters);

    void removeListener(SceneListener sceneListener);

    void setEnabled(boolean enabled);

    void setAssets(List list);

    void addListener(SceneListener sceneListener);

    Optional pickAsset(double x, double y);

    void clear();

    boolean isReady();

    void setOrigin(double x, double y);

    int getAssetCount();

    void start();

    PendingFuture updateAsset(SceneAsset asset, AssetDescription description);
}
