package unnamed;

import android.content.SharedPreferences;

import com.google.vr.apps.ornament.app.asset.AssetCache;

/** The stickers placed recently: the asset cache and scene they come from, kept in the preferences. */
public final class RecentStickers {
    public final AssetCache assetCache;
    public final SceneInterface scene;
    public final SharedPreferences preferences;

    public RecentStickers(AssetCache assetCache, SceneInterface scene, SharedPreferences preferences) {
        this.assetCache = assetCache;
        this.scene = scene;
        this.preferences = preferences;
    }
}
