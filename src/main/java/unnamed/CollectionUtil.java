package unnamed;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Static utility methods related to collections. */
public final class CollectionUtil {

  private static final String LOG_TAG = "Ornament.CollectionUtil";

  /** Package name prefix for Google Play sticker packs. */
  public static final String STICKER_PACKAGE_PREFIX =
      "com.google.vr.apps.ornament.content.stickers.";

  /**
   * matches() needs the whole file name to fit, so a name like "x_desc.bin.bak" is not treated as
   * a description file.
   */
  public static final Pattern DESCRIPTION_FILE_PATTERN = Pattern.compile("(.*)_desc.bin");

  /**
   * Generates an Android asset URI for the given asset path.
   *
   * @param assetPath The folder/filename of the asset in the assets/ directory.
   * @return an Android asset URI for the asset path.
   */
  public static Uri buildAssetUri(String assetPath) {
    return new Uri.Builder()
        .scheme(ContentResolver.SCHEME_FILE)
        .authority("")
        .appendPath("android_asset")
        .appendPath(assetPath)
        .build();
  }

  /**
   * Returns the preview directory for shared resources.
   *
   * @return The File path of the preview resources folder.
   */
  public static File getPreviewDir(AssetSource assetSource) {
    return assetSource.getDir("preview");
  }

  /**
   * Returns the temp preview directory for "shared" resources.
   *
   * @return The File path of the preview collection download folder.
   */
  public static File getSharedPreviewDir(AssetSource assetSource) {
    return getPreviewTempSubdir(assetSource, "shared");
  }

  /**
   * Returns the temp preview directory for collection download resources given the subdirectory.
   *
   * @return The File path of the preview collection download folder.
   */
  public static File getPreviewTempSubdir(AssetSource assetSource, String subdir) {
    // The File is returned even if mkdirs fails, so callers may get a directory that does not
    // exist.
    File resourceDir = assetSource.getDir("preview_temp");
    File previewDir = new File(resourceDir, subdir);
    previewDir.mkdirs();
    return previewDir;
  }

  /**
   * Loads metadata for the collections included in the APK package from the app's assets folder.
   *
   * @param assetSource The AssetSource object that abstracts the application asset source.
   * @return a map from collection ID &rarr; catalog entry read from that collection's description
   *     file.
   */
  public static Map loadBuiltInCollections(AssetSource assetSource) {
    // TreeMap keeps entries sorted by ID; a later file with an ID already present replaces the
    // earlier entry.
    Map output = new TreeMap<>(); // catalogId -> CatalogEntry
    final String type = "built-in collections";
    String[] files;
    try {
      // look for collection description files
      files = assetSource.listAssets("collections");
    } catch (IOException exception) {
      // A listing failure is logged and yields an empty map instead of an exception.
      files = null;
      Log.e(LOG_TAG, "No built-in collections found!", exception);
    }

    if (files != null) {
      for (String file : files) { // all asset files
        Matcher matcher = DESCRIPTION_FILE_PATTERN.matcher(file);
        if (matcher.matches()) { // description file
          String entryDescription = String.format("Asset store collection file for %s: %s", type, file);
          // Only IOException is caught, so one unreadable file is skipped while the rest still
          // load.
          try {
            // Names from listAssets are relative to the "collections" folder, so the prefix is
            // added back here.
            Blob blob;
            try (InputStream inputStream = assetSource.openAsset("collections/" + file)) {
              blob = Blob.readFrom(inputStream);
            }
            CatalogEntry entry = CatalogEntry.fromByteBuffer(ByteBuffer.wrap(blob.toByteArray()));
            output.put(entry.getId(), entry);
          } catch (IOException exception) {
            String template = "Unable to read collection. Skipping ";
            String arg0String = String.valueOf(file);
            // An empty name logs the template alone.
            Log.e(LOG_TAG, (arg0String.length() != 0) ? template.concat(arg0String) : new String(template), exception);
          }
        }
      }
    }

    return output;
  }

  /**
   * Loads metadata for the collections included in the preview directory.
   *
   * @param previewPath The File path of the preview resources folder.
   * @param includeVersionFile whether to load the version file for each preview collection.
   * @param logger The EventLogger to log issues
   * @return a map from collection directory &rarr; catalog entry and version
   */
  public static Map loadPreviewCollections(
      File previewPath, boolean includeVersionFile, EventLogger logger) {
    Map output = new TreeMap<>(); // collection directory -> entry
    // listFiles returns null when the folder is missing, is not a directory, or cannot be read;
    // that gives an empty map.
    File[] files = previewPath.listFiles(PackDirectoryFilter.INSTANCE);
    if (files == null) { // doesn't exist
      String.valueOf(previewPath);
      return output;
    }

    for (File pack : files) { // preview pack directories
      String.valueOf(pack);
      File[] collectionDescriptionFiles = new File(pack, "collections").listFiles(DescriptionFileFilter.INSTANCE);
      if (collectionDescriptionFiles != null) { // collection description files
        int numFound = collectionDescriptionFiles.length;
        // A pack without a description file is skipped and counted as "preview_nodesc".
        if (numFound == 0) {
          String metric = "preview_nodesc";
          Log.e(LOG_TAG, "Corrupt preview sticker pack: Missing collection description file");
          if (logger != null) {
            AssetIds.logError(logger, metric);
          }
          continue;
        } else if (numFound > 1) { // unexpected, almost certainly a corrupted file
          String metric = "preview_dupe";
          Log.w(LOG_TAG, "Corrupt preview sticker pack: Multiple collection description files found");
          if (logger != null) {
            AssetIds.logError(logger, metric);
          }

        }
        File file = collectionDescriptionFiles[0];
        // Stays -1 if reading fails before the size is known, and the corrupt-file report then
        // shows -1.
        int bytes = -1;
        try (FileInputStream inputStream = new FileInputStream(file)) {
          Blob blob = Blob.readFrom(inputStream);
          bytes = blob.size();
          CatalogEntry catalogEntry = CatalogEntry.fromByteBuffer(ByteBuffer.wrap(blob.toByteArray()));
          String version = includeVersionFile ? FileUtils.readText(pack, "preview_version.txt") : null;
          // When includeVersionFile is false, version stays null; when the file is missing, "0" is
          // used instead.
          if (includeVersionFile && version == null) {
            version = "0";
            // A missing version file is not fatal; the error is recorded in the log.
            Log.w(LOG_TAG, "Cannot read preview pack version file: " + pack + "/preview_version.txt");
          }
          // Keyed by pack directory, so the map is ordered by path.
          output.put(pack, new MessageBus(catalogEntry, version));
        } catch (IOException | SecurityException exception) {
          String template = "Unable to read preview collection description. Skipping ";
          String arg0String = String.valueOf(file);
          Log.e(LOG_TAG, (arg0String.length() != 0) ? template.concat(arg0String) : new String(template), exception);
          if (logger != null) {
            String metric = "preview_unreadable";
            AssetIds.logError(logger, metric);
          }
        } catch (Exception exception) {
          Log.e(LOG_TAG, "Corrupt preview collection description of size " + bytes + ". Skipping " + String.valueOf(file), exception);
          if (logger != null) {
            // -1 in the report marks a value that could not be measured.
            long expected = -1;
            try {
              expected = file.length();
            } catch (Exception ignored) {
            }
            long actual = -1;
            int dirs = -1;
            int filenames = -1;
            try {
              // Sums the sizes of plain files beside the description file and counts subfolders,
              // to compare with the description file's own size.
              File parent = file.getParentFile();
              File[] children = parent == null ? null : parent.listFiles();
              long total = 0;
              dirs = 0;
              filenames = 0;
              if (children != null) {
                for (File child : children) {
                  if (child.isDirectory()) {
                    dirs++;
                  }else {
                    filenames++;
                    total += child.length();
                  }
                }
              }
              // Assigned only after the loop completes, so a failure inside it leaves actual at -1
              // along with dirs and filenames.
              actual = total;
            } catch (Exception ignored) {
              dirs = -1;
              filenames = -1;
            }

            Bundle params = new Bundle();
            params.putString("type", "preview_corrupt");
            // Holds the description file's name, not the catalog ID, since parsing failed.
            params.putString("collection_id", file.getName());
            params.putLong("bytes", (long) bytes);
            params.putLong("bytes_expected", expected);
            params.putLong("bytes_total", actual);
            params.putLong("directories", (long) dirs);
            params.putLong("files", (long) filenames);
            logger.logEvent("exception", params);
          }
        }
      }
    }
    return output;
  }

  /**
   * Returns whether the SHA-256 fingerprint of the given package's signing certificate is listed in
   * the whitelist entry for the given key.
   *
   * @param whitelistKey The whitelist key.
   * @param whiteListEntries The whitelisted fingerprint map.
   */
  public static boolean isSignatureWhitelisted(
      final PackageManager pm,
      final String packageName,
      final String whitelistKey,
      Map whiteListEntries) {
    // A key with no entry returns false without querying PackageManager.
    WhitelistEntry whitelistEntry = (WhitelistEntry) whiteListEntries.get(whitelistKey);
    if (whitelistEntry == null) {
      return false;
    }
    try {
      // Generate the version signature digest.
      PackageInfo pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      // Only the first signing certificate is checked.
      Signature signature = pkgInfo.signatures[0];
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] digestBytes = digest.digest(signature.toByteArray());
      // BigInteger(1, ...) reads the digest as positive, and %064X pads to 64 uppercase hex
      // digits. A digest starting 0x00 0x1F gives "001F...", so whitelist fingerprints must be
      // uppercase with no separators.
      String fingerprint = String.format("%064X", new BigInteger(1, digestBytes));
      boolean containsAll = whitelistEntry.fingerprints.contains(fingerprint);
      if (!containsAll) {
        Log.w(LOG_TAG, String.format("Whitelist entry for %s does not contain fingerprint %s", whitelistKey, fingerprint));
        return false;
      }
      return true;
    } catch (Exception e) {
      String str = String.valueOf(whitelistKey);
      Log.e(LOG_TAG, (str.length() != 0) ? "couldn't check digest for ".concat(str) : new String("couldn't check digest for "), e);
    }
    return false;
  }

  /**
   * Returns the Play store android package name for the stickers with the given ID.
   *
   * @param catalogEntry The catalog metadata for the collection.
   */
  public static String getStickerPackageName(CatalogEntry catalogEntry) {
    // An explicit package name wins. Otherwise the ID is appended to the prefix, so ID "foo" gives
    // "com.google.vr.apps.ornament.content.stickers.foo".
    String packageName = catalogEntry.getPackageName();
    if (packageName == null) {
      packageName = STICKER_PACKAGE_PREFIX + catalogEntry.getId();
    }
    return packageName;
  }
}
