// Stand-in for the safe content resolver: opens a uri's descriptor after checking it against a policy.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetDescriptors {
  private AssetDescriptors() {}

  public static AssetFileDescriptor openAssetFileDescriptor(Context context, Uri uri, String mode, BooleanHolder policy)
      throws FileNotFoundException {
    String scheme = uri.getScheme();
    if (ContentResolver.SCHEME_FILE.equals(scheme) ? !policy.allowFiles
        : !ContentResolver.SCHEME_CONTENT.equals(scheme)
            && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
      throw new FileNotFoundException("Uri not allowed: " + uri);
    }
    if (ContentResolver.SCHEME_CONTENT.equals(scheme) && !policy.authorities.isEmpty()
        && !policy.authorities.contains(uri.getAuthority())) {
      throw new FileNotFoundException("Authority not allowed: " + uri);
    }
    return context.getContentResolver().openAssetFileDescriptor(uri, mode);
  }

  /** Closes descriptor; a failure to close is added to error as suppressed. */
  public static void closeAndAddSuppressed(AssetFileDescriptor descriptor, Throwable error) {
    try {
      descriptor.close();
    } catch (IOException e) {
      error.addSuppressed(e);
    }
  }
}
