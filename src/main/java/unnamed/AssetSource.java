package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * An abstraction of an asset source that the app can read from.
 */
public interface AssetSource {

    /**
     * Returns the InputStream of the asset with the given path.
     *
     * @param path The path of the desired asset in the APK.
     */
    InputStream openAsset(String path) throws IOException;

    /**
     * Returns the {@code InputStream} of the resource at the given {@code url}.
     *
     * <p>If a file exists at the location of the given URL (e.g., a sticker collection that was
     * downloaded), it's returned to the caller. If the scheme of the URL is "content", its content
     * is retrieved from the corresponding content provider. Otherwise, the content is retrieved as
     * an asset from the APK.
     */
    InputStream openStream(String src, Uri srcUri) throws IOException;

    /**
     * Returns the names of the assets in the asset directory {@code prefix}.
     */
    String[] listAssets(String prefix) throws IOException;

    /** Returns the app directory with the given name. */
    File getDir(String name);

    /**
     * Returns the context associated with the asset source.
     */
    Context getContext();
}
