// Stand-in for the image loader's DataFetcher (Glide-like): fetches the data of one model.
package unnamed;

import java.io.IOException;

public interface DataFetcher {
    /** The data: an InputStream, File, Bitmap or Drawable. */
    Object loadData() throws IOException;

    void cleanup();
}
