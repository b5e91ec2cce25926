/*
 * Value object that ties one GL texture id to its decoded drawable, the SurfaceTexture and Surface
 * built on that id, the session callback and a per-texture FeatureGate. TextureManager stores each
 * instance in three maps, and its monitor is the lock shared by frame updates and release.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.view.Surface;

public final class TextureData {
    protected TextureData() {}

    /**
     * A null callback is rejected with NullPointerException; the other references are stored as
     * given.
     */
    public TextureData(int textureId, Drawable drawable, SurfaceTexture surfaceTexture, Surface surface, Delegate callback, FeatureGate mutableData, byte[] unused1, byte[] unused2) {
        this.textureId = textureId;
        this.drawable = drawable;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
        if (callback != null) {
            this.callback = callback;
            this.mutableData = mutableData;
        } else {
            throw new NullPointerException("Null callback");
        }
    }

    public int textureId;
    public Drawable drawable;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Delegate callback;
    public FeatureGate mutableData;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TextureData) {
            TextureData textureData1 = (TextureData) o;

            // Instances are equal when the texture ids match and each of the other five fields is
            // equal by its own equals.
            if (textureId == textureData1.textureId &&
                    this.drawable.equals(textureData1.drawable) &&
                    this.surfaceTexture.equals(textureData1.surfaceTexture) &&
                    this.surface.equals(textureData1.surface) &&
                    this.callback.equals(textureData1.callback) &&
                    this.mutableData.equals(textureData1.mutableData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the six field values by repeated multiplying by 1000003 and XOR-ing, with int
        // overflow wrapping around. For example, textureId 1 starts at 1 ^ 1000003 = 1000002
        // before the next multiply.
        return ((((((this.textureId ^ 1000003) * 1000003 ^
                this.drawable.hashCode()) * 1000003 ^
                this.surfaceTexture.hashCode()) * 1000003 ^
                this.surface.hashCode()) * 1000003 ^
                this.callback.hashCode()) * 1000003 ^
                this.mutableData.hashCode());
    }

    @Override
    public final String toString() {
        return "TextureData{textureId=" + this.textureId +
                ", drawable=" + this.drawable.toString() +
                ", surfaceTexture=" + this.surfaceTexture.toString() +
                ", surface=" + this.surface.toString() +
                ", callback=" + this.callback.toString() +
                ", mutableData=" + this.mutableData.toString() + "}";
    }
}
