// Stand-in for the image loader's RequestOptions (Glide-like) under the name the shopping and answers cards use.
package unnamed;

public class ImageRequestOptions<T> extends avg {
    public ImageRequestOptions(byte unused) {
    }
}
