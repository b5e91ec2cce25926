// Stand-in for the image loader's RequestOptions (Glide-like): the concrete ImageOptions.
package unnamed;

public final class ImageOptionsImpl extends ImageOptions {
}
