// Stand-in for the image loader's RequestOptions (Glide-like) under the name the suggestion button uses.
package unnamed;

public abstract class ImageOptions extends avg {
}
