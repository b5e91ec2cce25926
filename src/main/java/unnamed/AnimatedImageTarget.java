package unnamed;

/** A view that shows an image from a URL or an animation from a raw resource, and can hide it. */
public interface AnimatedImageTarget {
    void showImage(String url);

    void showAnimation(int resId);

    void hide();
}
