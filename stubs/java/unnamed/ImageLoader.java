// Stand-in for the image loader (Glide-like) under the name most of the app's views use: ImageLoader.with(...).
package unnamed;

public class ImageLoader extends ajv {
    protected ImageLoader() {
        super(null);
    }
}
