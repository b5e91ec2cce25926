// Stand-in for the image loader's Target (Glide-like): receives what a request loaded.
package unnamed;

public interface avr {
    void onResourceReady(Object resource);

    void onLoadFailed(Exception error);

    void onLoadCleared();
}
