package unnamed;

import android.net.Uri;

/**
 * A product's 3D model in the scene: its file, its size in meters, and once placed, the point of the
 * floor under its center.
 */
public final class SceneModel {
    public final String name;
    public final Uri uri;
    public final float width;
    public final float height;
    public final float depth;
    public boolean loaded;
    public boolean placed;
    public float x;
    public float y;
    public float z;

    public SceneModel(String name, Uri uri, float width, float height, float depth) {
        this.name = name;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
