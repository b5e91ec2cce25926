package unnamed;

import android.net.Uri;

/** A product of a search: what its card shows, its page, and its 3D model with its size in meters. */
public final class Product {
    private final String title;
    private final String description;
    private final Uri imageUri;
    private final Uri detailsUri;
    private final Uri modelUri;
    private final float width;
    private final float height;
    private final float depth;

    public Product(String title, String description, Uri imageUri, Uri detailsUri, Uri modelUri,
            float width, float height, float depth) {
        this.title = title;
        this.description = description;
        this.imageUri = imageUri;
        this.detailsUri = detailsUri;
        this.modelUri = modelUri;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public Uri getDetailsUri() {
        return detailsUri;
    }

    /** A new model of the product, to load and place in the scene. */
    public SceneModel getModel() {
        return new SceneModel(title, modelUri, width, height, depth);
    }
}
