package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Hands a new frame of an animated sticker texture to the render thread, where TaskRunner (kind 1)
 * latches it.
 */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final Object manager;
    private final int kind;

    public FrameAvailableListener(TextureManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        TextureData textureData = (TextureData) ((TextureManager) manager).textureDataByTexture.get(surfaceTexture);
        if (textureData == null) {
            return;
        }
        ((OrnamentSession) textureData.callback.target).executor.execute(new TaskRunner(this, surfaceTexture, kind, null));
    }
}
