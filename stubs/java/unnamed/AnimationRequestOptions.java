// Stand-in for the image loader's RequestOptions (Glide-like) for animated-sticker requests.
package unnamed;

public class AnimationRequestOptions extends avg {
}
