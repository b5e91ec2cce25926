package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/** Helpers for audio and video formats, and operations. */
public final class MediaUtil {

  private static final String TAG = "Ornament.MediaUtil";
  public static final int zero = 0;
  public EventLogger analytics;
  public SharedPreferences preferences;
  public File internalDirectory;
  public PathResolver settingsHelper;
  public ResourceHub audioSettings;
  /** In-memory record of timestamps used for sequence numbers. */
  private final HashMap sequenceCounters = new HashMap();

  public MediaUtil() {}

  public MediaUtil(File internalDirectory, SharedPreferences preferences, EventLogger analytics) {
    this.internalDirectory = internalDirectory;
    this.preferences = preferences;
    this.analytics = analytics;
  }

  static {
    // Registration failure is only logged, so the class still loads.
    try {
      XmpNamespaces.registry.registerNamespace("http://ns.google.com/photos/1.0/camera/", "GCamera");
    } catch (XmpMetadataException e) {
      Log.e(TAG, "Error registering namespace", e);
    }
  }

  /** Returns the minimum buffer size. */
  public static int getMinBufferSize(AudioFormat audioFormat) {
    // AudioRecord reports an unsupported rate, mask or encoding as a negative error code rather
    // than throwing.
    return AudioRecord.getMinBufferSize(audioFormat.getSampleRate(), audioFormat.getChannelMask(), audioFormat.getEncoding());
  }

  /** Persists a URI to shared preferences. This URI points to the most recently saved media asset. */
  private static void saveLastThumbnailUri(SharedPreferences prefs, Uri uri) {
    String uriJoin = uri.toString();
    // commit writes synchronously, so getLastThumbnail can read this key as soon as a save
    // returns.
    prefs.edit().putString("last_thumbnail_uri", uriJoin).commit();
  }

  /** Returns the file system path behind a content URI, or null if it cannot be resolved. */
  private static final String getFilePathFromUri(Context context, Uri uri) {
    Cursor cursor = null;
    String result = null;
    try {
      String[] projection = new String[] {android.provider.MediaStore.MediaColumns.DATA};
      cursor = context
          .getContentResolver()
          .query(uri, projection, null, null, null);
      if (cursor == null) {
        return null;
      }
      int columnIndex = cursor.getColumnIndexOrThrow(android.provider.MediaStore.MediaColumns.DATA);
      // On an empty result getString throws CursorIndexOutOfBoundsException, which is caught
      // below, and null is returned.
      cursor.moveToFirst();
      result = cursor.getString(columnIndex);
    } catch (IllegalArgumentException | CursorIndexOutOfBoundsException e) {
      Log.e(TAG, "Failed to get real path from uri " + uri, e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  /** Creates a new AudioFormat from settings. */
  public final AudioFormat createAudioFormat() {
    // 16-bit mono PCM at the configured sample rate; pass the result to getMinBufferSize to size a
    // recording buffer.
    return new AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(ResourceHub.getSampleRate(this.settingsHelper))
        .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
        .build();
  }

  /**
   * Returns a file in the internal directory with the given prefix, timestamp with second
   * accuracy, and extension. Files created within the same second get an increasing sequence
   * number appended to the timestamp.
   *
   * @param prefix e.g. "image_"
   * @param ext e.g. ".jpg"
   * @throws IllegalArgumentException if {@code prefix} does not end with "_" or {@code ext} does
   *     not begin with "."
   */
  public final OptionalValue createInternalFile(String prefix, String ext) {
    Checks.checkArgument(prefix.endsWith("_"));
    Checks.checkArgument(ext.startsWith("."));
    // mkdirs also returns false when the directory already exists, so isDirectory separates that
    // case from a real failure.
    if (!internalDirectory.mkdirs() && !internalDirectory.isDirectory()) {
      Log.e(TAG, "Internal directory does not exist. ".concat(String.valueOf(internalDirectory)));
      return AbsentValue.INSTANCE;
    }
    String zeroCheck = prefix.concat(ext);
    String resultTemp;
    // Holding the map lock makes reading and updating the timestamp and sequence one step, so two
    // threads in the same second never get the same name.
    synchronized (sequenceCounters) {
      // Counters are kept per prefix plus extension, so image_ and video_ files are numbered
      // independently.
      ArrayBuilder seqArray = (ArrayBuilder) sequenceCounters.get(zeroCheck);
      if (seqArray == null) {
        // Used as a pair here: buffer holds the last timestamp string and size holds the last
        // sequence. The initial empty buffer never matches a formatted time, so the first file
        // gets no suffix.
        seqArray = new ArrayBuilder();
        sequenceCounters.put(zeroCheck, seqArray);
      }
      int sequence = 0;
      // Locale.US keeps the digits ASCII on every device locale.
      String buildTime = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
      // Within one second, the second and third files get _1 and _2 after the timestamp, e.g.
      // image_<time>_2.jpg. A new second resets to no suffix.
      if (((String) seqArray.buffer).equals(buildTime)) {
        int tempInt = seqArray.size;
        tempInt++;
        sequence = tempInt;
      } else {
        seqArray.buffer = buildTime;
      }
      seqArray.size = sequence;
      if (sequence != 0) {
        buildTime += "_" + sequence;
      }
      resultTemp = prefix + buildTime + ext;
    }

    return OptionalValue.of(new File(internalDirectory, resultTemp));
  }

  /**
   * Attempts to copy an internal file to the camera directory, and returns the copied file. Returns
   * an absent value on failure.
   */
  public final OptionalValue copyToCameraDirectory(File toScan, Context context) {
    String loge = "Ornament.MediaUtil";

    // Try to copy the image.
    File cameraDirectory =
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/".concat(String.valueOf(toScan.getName())));
    try {
      InputStream from = new FileInputStream(toScan);
      try {
        OutputStream to = new FileOutputStream(cameraDirectory);
        // On failure each stream is closed and any close error is attached as suppressed, so the
        // copy error is the one rethrown.
        try {
          StreamCopier.copy(from, to);
        } catch (Throwable f) {
          try {
            to.close();
          } catch (Throwable f2) {
            Preconditions2.addSuppressed(f, f2);
          }
          throw f;
        }
        to.close();
      } catch (Throwable f) {
        try {
          from.close();
        } catch (Throwable f2) {
          Preconditions2.addSuppressed(f, f2);
        }
        throw f;
      }
      from.close();
    } catch (IOException e) {
      Log.e(loge, "Exception while copying file and closing ", e);
      return AbsentValue.INSTANCE;
    }
    // The source is deleted only after the copy and both closes succeeded.
    FileUtils.deleteRecursively(toScan);
    // Use media scanner to make the image available to other apps and be accessible via MediaStore.
    // This is best-effort: the copied file is returned even if the URI cannot be obtained.
    ThreadChecks.checkNotMainThread();
    // The scan result is awaited below, so this must run off the main thread.
    TaskFuture uriFuture = TaskFuture.create();
    String[] realPaths = {cameraDirectory.toString()};
    MediaScannerConnection.scanFile(
        context, realPaths, null, new FileScanListener(cameraDirectory, uriFuture));
    Uri uri;
    try {
      // Blocks with no timeout until the scanner callback completes the future.
      uri = (Uri) uriFuture.get();
    } catch (InterruptedException | ExecutionException e) {
      Log.w(loge, "Failed to get URI for most recent media file.", e);
      return OptionalValue.of(cameraDirectory);
    }
    String.valueOf(uri);
    saveLastThumbnailUri(this.preferences, uri);
    return OptionalValue.of(cameraDirectory);
  }

  /**
   * Attempts to save the provided file by copying it to the given {@link MediaStore} uri.
   *
   * @param toCopy the file which is to be copied
   * @param uri {@link MediaStore} directory to which the file is to be copied
   * @param mimeType MIME type of file to be copied
   * @return A value containing a reference to the file which is saved, or an absent value if the
   *     copy operation fails.
   */
  public final OptionalValue saveToMediaStore(File toCopy, Uri uri, String mimeType, Context context) {
    Checks.checkNotNull(uri);
    ContentValues contentValues = new ContentValues();
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, toCopy.getName());
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
    // IS_PENDING=1 keeps the new entry hidden from other apps until its bytes are written; it is
    // cleared after the copy.
    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
    Uri result = context.getContentResolver().insert(uri, contentValues);
    if (result != null) {
      String loge = "Ornament.MediaUtil";
      InputStream from;
      try {
        from = new FileInputStream(toCopy);
        try {
          AssetFileDescriptor descriptor = AssetDescriptors.openAssetFileDescriptor(context, result, "w", BooleanHolder.DEFAULT);
          FileOutputStream to = null;
          if (descriptor != null) {
            try {
              to = descriptor.createOutputStream();
            } catch (IOException e) {
              // Failing to open the stream is reported as FileNotFoundException with the original
              // cause, and the descriptor is closed with it.
              FileNotFoundException newException = new FileNotFoundException("Unable to create stream");
              newException.initCause(e);
              AssetDescriptors.closeAndAddSuppressed(descriptor, newException);
              throw newException;
            }
          }
          try {
            StreamCopier.copy(from, to);
          } catch (Throwable f) {
            if (to != null)
              try {
                to.close();
              } catch (Throwable f2) {
                Preconditions2.addSuppressed(f, f2);
              }

            throw f;
          }
          if (to != null)
            to.close();
        } catch (Throwable f) {
          try {
            from.close();
          } catch (Throwable f2) {
            Preconditions2.addSuppressed(f, f2);
          }
          throw f;
        }
        from.close();
      } catch (IOException e) {
        Log.e(loge, "Exception while copying file and closing ", e);
        context.getContentResolver().delete(result, null, null);
        return AbsentValue.INSTANCE;
      }
      // The source is removed only after a successful copy.
      FileUtils.deleteRecursively(toCopy);
      // Cleared so the update changes IS_PENDING alone.
      contentValues.clear();
      contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
      context.getContentResolver().update(result, contentValues, null, null);
      ThreadChecks.checkNotMainThread();
      result.toString();
      saveLastThumbnailUri(this.preferences, result);
      // The thumbnail URI is already saved, even when this path lookup fails and an absent value
      // is returned.
      String path = getFilePathFromUri(context, result);
      if (path == null) {
        Log.e(
            "Ornament.MediaUtil",
            "Failed to get full path to saved file from URI: ".concat(result.toString()));
        return AbsentValue.INSTANCE;
      }
      return OptionalValue.of(new File(path));
    }
    Log.e(TAG, String.format("Failed to get URI for: %s", toCopy.getAbsolutePath()));
    // A null insert result is also logged to analytics under this key.
    AssetIds.logFailure(this.analytics, "dcim_does_not_exist_failure");
    return AbsentValue.INSTANCE;
  }

  /** Returns a thumbnail of the most recently saved media, or null if none was saved. */
  public final ThumbnailResult getLastThumbnail(
      Context context, int thumbnailWidth) {
    // Null means nothing has been saved yet.
    String mediaUriString = this.preferences.getString("last_thumbnail_uri", null);
    if (mediaUriString == null) {
      return null;
    }
    Uri mediaUri = Uri.parse(mediaUriString);
    Bitmap bitmap = null;

    try {
      // The URI is tried as an image first; on IOException the bitmap stays null and the video
      // path below is used.
      bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), mediaUri);
    } catch (IOException e) {
      // Not an image; a video thumbnail is tried below.
    }
    int dimension = thumbnailWidth;
    // A non-positive width falls back to 256, giving a 256 by 256 thumbnail.
    if (dimension <= 0) {
      dimension = 256;
    }

    if (bitmap != null) {
      mediaUri.toString();

      // extractThumbnail crops the centre and scales to a square of the given dimension.
      Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension);

      return new ThumbnailResult(thumbnail != null, thumbnail, mediaUri);
    }

    String realFilePath = getFilePathFromUri(context, mediaUri);
    if (realFilePath != null) {
      File videoFile = new File(realFilePath);

      if (videoFile.exists()) {
        mediaUri.toString();

        if (videoFile.exists()) {
          Bitmap videoFrame = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), 1);

          if (videoFrame != null) {
            bitmap = ThumbnailUtils.extractThumbnail(videoFrame, dimension, dimension);
          }
        }

        // An existing file yields a result even when no frame could be extracted; the flag is then
        // false.
        return new ThumbnailResult(bitmap != null, bitmap, mediaUri);
      } else {
        Log.w(TAG, "Video file does not exist at path: ".concat(realFilePath));
      }
    }

    Log.w(TAG, "No valid media file found for: ".concat(mediaUriString));

    // The URI is returned even though no thumbnail was produced.
    return new ThumbnailResult(false, null, mediaUri);
  }

}
