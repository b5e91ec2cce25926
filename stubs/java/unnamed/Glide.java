// Stand-in for the image loader (Glide-like) under its own name: Glide.with(...).
package unnamed;

public final class Glide extends ImageLoader {
    private Glide() {
    }
}
