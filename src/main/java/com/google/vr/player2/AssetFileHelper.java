package com.google.vr.player2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.util.Log;

import com.google.android.apps.common.proguard.UsedByNative;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.Vector;

import unnamed.ApkArchiveOpener;
import unnamed.ZipArchive;
import unnamed.ZipEntry;

/** Reads assets from OBB files or APKs. */
@UsedByNative
public class AssetFileHelper {

  /** Stream used to read the asset (can be null). */
  private InputStream inputStream = null;
  /** Channel used to access the asset (can be null). */
  private ReadableByteChannel channel = null;
  /** Archive containing the file (can be null). */
  private ZipArchive archive = null;
  /** Indicates if the object is valid. */
  private boolean valid = false;
  /** Indicates the size of the file in bytes. */
  private long fileSize = 0;
  /** Keeps the name of the asset, in case we need to reopen it. */
  private String assetName = null;
  /** Keeps track of the position of the asset, in bytes from start. */
  private long position = 0;

  /** Constructs a file from the specified asset name. */
  @UsedByNative
  public AssetFileHelper(Context context, String filename) {
    // Save the name, in case we close and re-open the asset.
    assetName = filename;

    // Attempt to open the asset.
    boolean success = openAsset(context, filename);
    // A failed open is only logged. The object stays invalid, so callers must check isValid.
    if (!success) {
      String valueOf = String.valueOf(filename);
      Log.e("AssetFileReader", valueOf.length() != 0 ? "Couldn't open asset ".concat(valueOf) : new String("Couldn't open asset "));
    }
  }

  /** Closes the asset. */
  @UsedByNative
  public void close() {
    // The archive, assetName and fileSize are kept, so read can reopen the asset from the same
    // archive.
    try {
      if (channel != null) {
        channel.close();
        channel = null;
      }
      if (inputStream != null) {
        inputStream.close();
        inputStream = null;
      }
      valid = false;
      position = 0;
    } catch (IOException e) {
      Log.e("AssetFileReader", "Exception closing asset file helper", e);
    }
  }

  /** Retrieves the valid status. */
  @UsedByNative
  public boolean isValid() {
    return valid;
  }

  /** Returns the file size. */
  @UsedByNative
  public long getFileSize() {
    return fileSize;
  }

  /** Reads from a given byte offset. */
  @UsedByNative
  public int read(ByteBuffer buf, long offset) {
    // resets the stream in case the requested offset is less than the previous
    if (offset < position) {
      // Reopening puts position back to 0, so the skip below counts from the start of the asset.
      try {
        close();
        if (!openFromArchive(archive, assetName)) {
          return 0;
        }
      } catch (IOException e) {
        String valueOf = String.valueOf(assetName);
        Log.e("AssetFileReader", valueOf.length() != 0 ? "Error resetting position to the start of asset ".concat(valueOf) : new String("Error resetting position to the start of asset "), e);
        return 0;
      }
    }

    // Seeks into the given position. Note that we can seek only positions
    // of advance more than 0.
    final long delta = offset - position;
    // After the reset above, delta is never negative. For example, offset 100 with position 40
    // skips 60 bytes.
    try {
      inputStream.skip(delta);
      position += delta;
    } catch (IOException e) {
      Log.e("AssetFileReader", new StringBuilder(40).append("Couldn't skip ").append(delta).append(" bytes").toString(), e);
      close();
      return 0;
    }

    // Reads data.
    try {
      // This returns the count read into buf, up to buf.remaining(). On error it closes, so
      // isValid turns false, and 0 is returned.
      int result = channel.read(buf);
      if (result > 0) {
        position += result;
      }
      return result;
    } catch (IOException e) {
      Log.e("AssetFileReader", "Error reading from asset", e);
      close();
      return 0;
    }
  }

  /** Attempts to open the asset. Returns whether successful. */
  private final boolean openAsset(Context context, String filename) {
    // look for the asset in OBB files or APKs
    PackageManager packageManager = context.getPackageManager();
    String packageName = context.getPackageName();
    // If the version lookup fails, 1 is used, so the OBB name is still built.
    int versionCode = 1;
    try {
      PackageInfo info = packageManager.getPackageInfo(packageName, 0);
      versionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      String valueOf = String.valueOf(packageName);
      Log.e("AssetFileReader", valueOf.length() != 0 ? "Couldn't get version code for package ".concat(valueOf) : new String("Couldn't get version code for package "), e);
    }

    // Try to open the plain-file OBB (from an APK Expansion file, most likely).
    try {
      String appPackageName = context.getPackageName();

      // The obb files are located in:
      // /mnt/sdcard/Android/obb/<appPackageName>/main.<versionCode>.<appPackageName>.obb
      Vector<String> obbFilePaths = new Vector<String>();
      // The OBB is searched only when external storage is mounted. Otherwise the path list stays
      // empty.
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        String externalStorageDir = Environment.getExternalStorageDirectory().toString();
        int lengths = externalStorageDir.length() + appPackageName.length();
        // 13 is the length of "/Android/obb/". The capacity is only a sizing hint.
        StringBuilder sb = new StringBuilder(lengths + 13);
        sb.append(externalStorageDir).append("/Android/obb/").append(appPackageName);
        String obbPath = sb.toString();
        File obbDir = new File(obbPath);
        // The OBB must exist and versionCode must be positive.
        if (obbDir.exists() && versionCode > 0) {
          String obbDirString = String.valueOf(obbDir);
          String separator = String.valueOf(File.separator);
          lengths = appPackageName.length() + obbDirString.length() + separator.length();
          // 21 covers "main.", "." and ".obb" (10 chars) plus up to 11 digits and a sign for an
          // int versionCode.
          sb = new StringBuilder(lengths + 21);
          sb.append(obbDirString).append(separator).append("main.").append(versionCode).append(".")
          .append(appPackageName).append(".obb");
          String obbFileName = sb.toString();
          File obbFile = new File(obbFileName);
          if (obbFile.isFile()) {
            obbFilePaths.add(obbFileName);
          }
        }
      }

      // At most one path, the main OBB, is offered here.
      ZipArchive obbArchive = ApkArchiveOpener.open(obbFilePaths.toArray(new String[obbFilePaths.size()]));
      if (obbArchive != null && openFromArchive(obbArchive, filename)) {
        new StringBuilder(25 + String.valueOf(filename).length()).append("Found asset ").append(filename).append(" in OBB file.");
        // The archive is kept so read can reopen the asset after a backward seek.
        archive = obbArchive;
        return true;
      }
    } catch (IOException e) {
      String valueOf2 = String.valueOf(filename);
      Log.e("AssetFileReader", valueOf2.length() != 0 ? "Exception opening asset ".concat(valueOf2) : new String("Exception opening asset "), e);
    }

    // didn't find it in any of the OBB files, look in the APKs
    String[] apkFiles = getApkPaths(packageManager, packageName);
    for (String apkFile : apkFiles) {
      try {
        String valueOf3 = String.valueOf(apkFile);
        Log.d("AssetFileReader", valueOf3.length() != 0 ? "Trying APK path: ".concat(valueOf3) : new String("Trying APK path: "));
        ZipArchive apk = new ZipArchive(apkFile);
        if (openFromArchive(apk, filename)) {
          new StringBuilder(20 + String.valueOf(filename).length()).append("Found asset ").append(filename).append(" in APK.");
          archive = apk;
          return true;
        }
      } catch (IOException e) {
        String valueOf4 = String.valueOf(filename);
        Log.e("AssetFileReader", valueOf4.length() != 0 ? "Exception opening asset ".concat(valueOf4) : new String("Exception opening asset "), e);
        continue;
      }
    }
    // Nothing matched, so valid stays false and fileSize stays 0.
    return false;
  }

  /** Tries to open the given asset file from the given ZipArchive. Returns whether successful. */
  private final boolean openFromArchive(ZipArchive archive, String filename) throws IOException {
    // Assets are keyed under "assets/" (7 chars). For example, "a.png" becomes "assets/a.png".
    String assetFileName = new StringBuilder(
        String.valueOf(filename).length() + 7).append("assets/").append(filename).toString();
    AssetFileDescriptor afd = null;
    ZipEntry assetEntry = archive.entries.get(assetFileName);
    if (assetEntry != null) {
      afd = assetEntry.getAssetFileDescriptor();
    }
    // A missing entry or descriptor returns false and leaves every field unchanged.
    if (afd != null) {
      fileSize = afd.getLength();
      inputStream = afd.createInputStream();
      channel = Channels.newChannel(inputStream);
      valid = true;
      position = 0;
      return true;
    }
    return false;
  }

  /** Return the public APK location. */
  private static String[] getApkPaths(PackageManager packageManager, String packageName) {
    try {
      ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
      String[] splits = info.splitPublicSourceDirs;
      // publicSourceDir is returned first, followed by any split paths.
      int splitCount = splits == null ? 0 : splits.length;
      String[] sources = new String[splitCount + 1];
      sources[0] = info.publicSourceDir;
      if (splits != null) {
        System.arraycopy(splits, 0, sources, 1, splitCount);
      }
      return sources;
    } catch (PackageManager.NameNotFoundException e) {
      String valueOf = String.valueOf(packageName);
      Log.e("AssetFileReader", valueOf.length() != 0 ? "Couldn't get application info for package ".concat(valueOf) : new String("Couldn't get application info for package "), e);
      // An empty array makes the APK loop in openAsset do nothing.
      return new String[0];
    }
  }
}
