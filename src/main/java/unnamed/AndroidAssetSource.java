/*
 * Implements AssetSource on top of an Android Context. Files go through the Context's private app
 * directories, the APK asset manager or the content resolver, and openStream chooses among these
 * three sources.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Android implementation of AssetSource. */
public final class AndroidAssetSource implements AssetSource {
  public final Context context;

  public AndroidAssetSource(Context context) {
    this.context = context;
  }

  @Override
  public File getDir(String dir) {
    // MODE_PRIVATE creates the directory if needed and keeps it readable only by this app.
    return context.getDir(dir, Context.MODE_PRIVATE);
  }

  @Override
  public InputStream openAsset(String path) throws IOException {
    return context.getAssets().open(path, android.content.res.AssetManager.ACCESS_BUFFER);
  }

  @Override
  public InputStream openStream(String src, Uri srcUri) throws IOException {
    // Sources are tried in a fixed order: an existing local file wins, then a content URI, then an
    // APK asset.
    File fileSource = new File(src);
    if (fileSource.exists()) {
      return new FileInputStream(fileSource);
    }
    if (ContentResolver.SCHEME_CONTENT.equals(srcUri.getScheme())) {
      return context.getContentResolver().openInputStream(srcUri);
    }
    // Anything that is neither an existing file nor a content URI is taken as an asset path; a
    // missing asset throws IOException here.
    return context.getAssets().open(src);
  }

  @Override
  public String[] listAssets(String prefix) throws IOException {
    String[] assets = context.getAssets().list(prefix);
    // Callers always get an array back: empty rather than null when the asset manager lists
    // nothing.
    if (assets == null) {
      return new String[0];
    }
    return assets;
  }

  @Override
  public Context getContext() {
    return context;
  }
}
