// Stand-in for the image loader's Resource (Glide-like): a loaded value that can be released.
package unnamed;

public interface SharedResource {
    Object get();

    void recycle();
}
