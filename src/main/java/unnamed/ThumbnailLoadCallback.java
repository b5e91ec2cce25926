/*
 * Listens to the first thumbnail file request that LullabyEventHandler starts for one texture id.
 * If that request fails, it issues a fallback request for the asset file name and records it in
 * trackableMap under the same id. When a file arrives, it cancels and removes any recorded
 * fallback, then loads the file into that texture.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;

final class ThumbnailLoadCallback implements PreviewFileListener {
    final OrnamentSession renderer;
    final int textureId;
    /**
     * The asset file name from LullabyEventHandler, or null when no asset description was found.
     */
    final String url;

    public ThumbnailLoadCallback(OrnamentSession renderer, int textureId, String url) {
        this.renderer = renderer;
        this.textureId = textureId;
        this.url = url;
    }

    @Override
    public final void onError() {
        OrnamentSession renderer = this.renderer;
        int textureId = this.textureId;
        String url = this.url;
        // The fallback reports through FileSaveCallback rather than this listener.
        ChipVisibilityHelper request = renderer.featureFlags.requestFile(url, new FileSaveCallback(renderer, textureId));
        renderer.trackableMap.put(textureId, request);
    }

    @Override
    public final void onLoaded(ChipVisibilityHelper chipVisibilityHelper) {
        ChipVisibilityHelper chipVisibilityHelper2 = (ChipVisibilityHelper) this.renderer.trackableMap.get(this.textureId);
        if (chipVisibilityHelper2 != null) {
            this.renderer.featureFlags.cancelRequest(chipVisibilityHelper2);
            this.renderer.trackableMap.remove(Integer.valueOf(this.textureId));
        }
        try {
        // A null result skips loading. Only an IOException from loadFromFile is caught below.
        File file = (File) chipVisibilityHelper.result;
        if (file != null) {
                OrnamentSession session = this.renderer;
                TextureManager textureManager = session.assetRegistry;
                int i = this.textureId;
                Delegate delegate = session.callbackHandler;
                textureManager.loadFromFile(i, file, delegate);
            }
        } catch (IOException e) {
            // The texture is left unloaded.
            Log.e(OrnamentSession.logTag, "Failed to load texture " + this.textureId + " from file", e);
        }
    }
}
