/*
 * Holds an AssetCache given at construction together with two public lists, pendingAssets and
 * loadedAssets, which start empty and are filled by other code.
 */
package unnamed;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AssetCacheManager
{
    public static final String TAG;

    static {
        TimeUnit.SECONDS.toMillis(1L);
        // TAG is the simple class name, "AssetCacheManager", for use as a log tag.
        TAG = AssetCacheManager.class.getSimpleName();
    }

    public final AssetCache assetCache;
    public List pendingAssets = new ArrayList();
    public List loadedAssets = new ArrayList();

    public AssetCacheManager(AssetCache assetCache) {
        this.assetCache = assetCache;
    }
}
