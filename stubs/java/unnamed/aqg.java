// Stand-in for the image loader's ModelLoader (Glide-like).
package unnamed;

public interface aqg {
    /** handles: whether this loader can load the model. */
    boolean a(Object model);

    /** buildLoadData. */
    hxv b(Object model, int width, int height, alp options);
}
