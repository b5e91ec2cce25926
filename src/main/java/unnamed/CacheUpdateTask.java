/*
 * Runs as the body of a cache job and does two passes. It first refreshes the cached directory.bin
 * from the server, and it keeps the download only when its metadata matches what the server
 * reported, it passes validation, and it is written to disk. It then takes the current directory,
 * keeps the packs this device supports, and builds a map of what is already installed from preview
 * packs, built-in packs and catalogs published by whitelisted content providers. It downloads,
 * checks, unzips and moves each missing or outdated preview pack into the shared preview
 * directory. The outcome goes to the service's onCheckFinished: true if the directory was replaced
 * or at least one pack was installed.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import com.google.vr.apps.ornament.app.cache.CacheJobService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Updates cache contents and reports the outcome to {@link CacheJobService#onCheckFinished}. */
public final class CacheUpdateTask implements Runnable {
  /**
   * Owner of the cache controller used in run, and the receiver of the final result; jobParams is
   * handed back to it unchanged.
   */
  public final CacheJobService service;
  public final JobParameters jobParams;

  public CacheUpdateTask(CacheJobService service, JobParameters jobParams) {
    this.service = service;
    this.jobParams = jobParams;
  }

  /**
   * Refreshes the cached directory.bin when needed, then downloads the supported preview packs
   * that are not installed yet or are installed with an outdated version.
   */
  @Override
  public final void run() {
    CacheJobService service = this.service;
    JobParameters jobParams = this.jobParams;
    // The controller's fields are typed as Object, so every use below casts them to the concrete
    // types run relies on.
    PreviewPackManager controller = service.cacheController;

    // STEP 1: Refresh directory.bin unless the cache status is 3.
    int cacheStatus = ((Holder5) controller.assetCache).loadCachedDirectory();
    boolean isCacheUpdated;

    // Status 3 skips the remote refresh entirely, so the directory counts as not updated.
    if (cacheStatus != 3) {
      FileMeta serverMeta;
      // With status 2 the cached entry's metadata goes along with the metadata request; a missing
      // cached entry sends null metadata instead.
      if (cacheStatus == 2) {
        // Pass the metadata of the cached directory.bin along with the request
        Holder5 manager = (Holder5) controller.assetCache;
        CatalogEntry cachedEntry = (CatalogEntry) ((DirectoryStore) manager.target).cachedValue;
        FileMeta cachedMeta = cachedEntry == null ? null : FileMeta.fromBuffer(cachedEntry);
        serverMeta = ((DirectoryStore) manager.target).updateMetadata(cachedMeta, Holder5.getDirectoryInfoUrl(), "directory");
      } else {
        serverMeta = ((DirectoryStore) ((Holder5) controller.assetCache).target).getMetadata(Holder5.getDirectoryInfoUrl(), "directory");
      }
      // A null metadata reply from either request means nothing is downloaded in this pass.
      if (serverMeta != null) {
        Object a = controller.assetCache;
        // The doubled percent sign gives a literal %, so the object name becomes 3%2Fdirectory.bin
        // with an encoded slash, followed by ?alt=media on the environment's base URL.
        String url = String.format("%s%d%%2Fdirectory.bin%s", DirectoryStore.getEnvironment().baseUrl, 3, "?alt=media");
        Log.i("Ornament.DirectoryCache", "Reading directory: ".concat(String.valueOf(url)));
        Holder5 holder = (Holder5) a;
        CatalogEntry remoteDirectory = ((CacheFetcher) ((DirectoryStore) holder.target).fetcher).fetchDirectory(url);
        if (remoteDirectory == null) {
          Log.e("Ornament.DirectoryCache", "Failed reading remote directory: ".concat(String.valueOf(url)));
          isCacheUpdated = false;
        } else {
          // Metadata is computed from the downloaded bytes and must equal the server-reported
          // metadata, or the download is thrown away before validation.
          FileMeta meta = FileMeta.fromBuffer(remoteDirectory);
          if (!meta.equals(serverMeta)) {
            Log.e("Ornament.DirectoryCache", "Remote directory metadata mismatch (expected=" + serverMeta.toString() + ", actual=" + meta.toString() + "): " + url);
            isCacheUpdated = false;
          } else if (!ServiceUtils.validateDirectory(remoteDirectory, url)) {
            Log.e("Ornament.DirectoryCache", "Invalid remote directory: ".concat(String.valueOf(url)));
            isCacheUpdated = false;
          } else {
            Log.i("Ornament.DirectoryCache", "Caching directory with " + remoteDirectory.getPackCount() + " sticker packs: " + url);
            // The buffer's whole backing array is what gets written as directory.bin.
            byte[] entry = remoteDirectory.buffer.array();
            if (!FileUtils.writeBytes((File) ((DirectoryStore) holder.target).dir, "directory.bin", entry)) {
              Log.e("Ornament.DirectoryCache", "Failed writing directory: ".concat(String.valueOf(url)));
              isCacheUpdated = false;
            } else {
              ((DirectoryStore) holder.target).cachedValue = remoteDirectory;
              isCacheUpdated = true;
            }
          }
        }
      } else {
        isCacheUpdated = false;
      }
    } else {
      isCacheUpdated = false;
    }

    // STEP 2: Download the preview packs that are missing or outdated.
    CatalogEntry directory = ((Holder5) controller.assetCache).getDirectory();
    boolean jobResult;
    if (directory != null) {
      String[] previewSubdirs = CollectionUtil.getSharedPreviewDir((AssetSource) controller.activityRef).list();
      // File.list gives null when the shared preview directory is absent or not a directory, so
      // packs are fetched only when that directory is missing or empty.
      if (previewSubdirs == null || previewSubdirs.length == 0) {
        // Filter in only packs that are compatible with this device
        CatalogEntry[] supportedPreviews = ((PreviewPackStrings) controller.checksumSource).filterResults(directory);
        int numSupportedPreviews = supportedPreviews.length;

        Log.i("Ornament.CacheUpdater", "Detected " + numSupportedPreviews + " supported pack(s):");
        for (int i = 0; i < numSupportedPreviews; i++) {
          Log.i("Ornament.CacheUpdater", "  Supported: " + supportedPreviews[i].getPackName());
        }

        // Detect already-installed packs.
        HashMap signatures = AssetTypeNames.buildMap(supportedPreviews);
        Log.i("Ornament.CacheUpdater", "Locating installed packages.");
        Object a = controller.activityRef;
        Object messageBus = controller.analyticsSink;
        File previewDir = CollectionUtil.getPreviewDir((AssetSource) a);
        // Keyed by sticker package name, and later sources overwrite earlier ones. A pack found
        // both as a preview and as a built-in or provider pack ends up as INSTALLED, so its
        // version is no longer compared.
        TreeMap<String, InstallRecord> installed = new TreeMap<>();

        // 1. Process preview packages.
        for (MessageBus c : (Collection<MessageBus>) CollectionUtil.loadPreviewCollections(previewDir, true, (EventLogger) messageBus).values()) {
          String key = CollectionUtil.getStickerPackageName((CatalogEntry) c.first);
          Object version = c.second;
          NullChecks.checkNotNull(version);
          // Type 1 marks a preview install and keeps its version for the outdated check below.
          InstallRecord entry = new InstallRecord(1, (String) version);
          installed.put(key, entry);
        }

        // 2. Process built-in packages.
        for (CatalogEntry c2 : (Collection<CatalogEntry>) CollectionUtil.loadBuiltInCollections((AssetSource) a).values()) {
          installed.put(CollectionUtil.getStickerPackageName(c2), InstallRecord.INSTALLED);
        }

        // 3. Process full packages published by trusted content providers.
        AndroidAssetSource androidSource = (AndroidAssetSource) a;
        PackageManager packageManager = androidSource.context.getPackageManager();
        ContentResolver contentResolver = androidSource.context.getContentResolver();
        Map externals = new TreeMap<>();
        List<ProviderInfo> providers = packageManager.queryContentProviders(null, 0, 0);
        // A null provider list simply adds no external packs.
        if (providers != null) {
          for (ProviderInfo info : providers) {
            if (CollectionUtil.isSignatureWhitelisted(packageManager, info.packageName, info.authority, signatures)) {
              Uri uri = new Uri.Builder().scheme("content").authority(info.authority).path("catalog").build();
              // The stream is closed by try-with-resources. A missing catalog is only a warning,
              // and any other failure is logged; either way the loop goes on to the next provider.
              try (InputStream stream = contentResolver.openInputStream(uri)) {
                Iterator iterator = ((ProviderCatalog) MessageParser.parseFrom(ProviderCatalog.DEFAULT_INSTANCE, stream)).packs.iterator();
                while (iterator.hasNext()) {
                  CatalogEntry external = CatalogEntry.fromByteBuffer(ByteBuffer.wrap(((ByteBlob) iterator.next()).toByteArray()));
                  // Keyed by id, so when several providers publish the same id the last one read
                  // wins.
                  externals.put(external.getId(), external);
                }
              } catch (FileNotFoundException e) {
                Log.w("Ornament.AndroidCtx", "No catalog for provider ".concat(String.valueOf(info.authority)));
              } catch (Exception e) {
                Log.e("Ornament.AndroidCtx", "failed to open catalog for ".concat(String.valueOf(info.authority)), e);
              }
            }
          }
        }
        for (CatalogEntry external : (Collection<CatalogEntry>) externals.values()) {
          installed.put(CollectionUtil.getStickerPackageName(external), InstallRecord.INSTALLED);
        }

        Log.i("Ornament.CacheUpdater", "Found " + installed.size() + " installed package(s):");
        for (Map.Entry<String, InstallRecord> installRecord : installed.entrySet()) {
          InstallRecord record = installRecord.getValue();
          String installType;
          // Type 1 prints as PREVIEW; every other type prints as FULL.
          switch (record.type) {
            case 1:
              installType = "PREVIEW";
              break;
            default:
              installType = "FULL";
              break;
          }
          Log.i("Ornament.CacheUpdater", "  Already installed(" + installType + "): " + installRecord.getKey());
        }

        // Prune out installed preview packs
        ArrayList<CatalogEntry> uninstalledPreviews = new ArrayList<>(supportedPreviews.length);
        for (CatalogEntry catalogEntry : supportedPreviews) {
          String packName = catalogEntry.getPackName();
          InstallRecord install = installed.get(packName);
          if (install == null) {
            if ((catalogEntry.getFlags() & 1) != 0) {
              Log.i("Ornament.CacheUpdater", "Skipping disabled preview pack: ".concat(String.valueOf(packName)));
            } else {
              Log.i("Ornament.CacheUpdater", "Available preview pack not yet installed: ".concat(String.valueOf(packName)));
              uninstalledPreviews.add(catalogEntry);
            }
          } else {
            String newVersion = catalogEntry.getVersion();
            if (install.type == 1) {
              String oldVersion = install.version;
              NullChecks.checkNotNull(oldVersion);
              if (!newVersion.equals(oldVersion)) {
                Log.i("Ornament.CacheUpdater", "Available preview pack downloaded, but has old version " + install.version + " (expected " + newVersion + "): " + packName);
                uninstalledPreviews.add(catalogEntry);
                continue;
              }
            }
            Log.i("Ornament.CacheUpdater", "Skipping already installed pack: ".concat(String.valueOf(packName)));
          }
        }
        CatalogEntry[] uninstalledPreviewsArray = (CatalogEntry[]) uninstalledPreviews.toArray(new CatalogEntry[uninstalledPreviews.size()]);

        // Download and unzip each preview
        int previewsDownloadNum = 0;
        for (CatalogEntry preview : uninstalledPreviewsArray) {
          String opNum = preview.getPackName();
          Log.i("Ornament.CacheUpdater", "Downloading and unzipping preview pack: ".concat(String.valueOf(opNum)));
          int downloadSucceed;
          Object cacheManager = controller.assetCache;
          // Requests only the size and md5Hash fields of preview%2F<pack>.zip, giving the expected
          // metadata to check the downloaded zip against.
          String url = String.format("%spreview%%2F%s.zip%s", DirectoryStore.getEnvironment().baseUrl, opNum, "?fields=size,md5Hash");
          String entryName = Holder5.lastDotSegment(opNum);
          CacheFetcher fetcher = (CacheFetcher) ((DirectoryStore) ((Holder5) cacheManager).target).fetcher;
          FileMeta noDownloadOutputMeta = fetcher.fetchMetadata(url, entryName);
          if (noDownloadOutputMeta == null) {
            Log.e("Ornament.CacheUpdater", "Failed downloading '" + opNum + "' preview metadata.");
            downloadSucceed = 0;
          } else {
            // The zip and its extracted folder are staged in the "service" temp subdirectory and
            // reach the shared preview directory only at the final move.
            File file = CollectionUtil.getPreviewTempSubdir((AssetSource) controller.activityRef, "service");
            File zipFile = new File(file, String.valueOf(opNum).concat(".zip"));
            FileMeta zipFileMeta = controller.downloadPreviewPack(opNum, zipFile);
            if (zipFileMeta == null) {
              downloadSucceed = 0;
            } else {
              File packDir = new File(file, opNum);
              boolean unzipped = false;
              try {
                // A metadata mismatch records a corrupt-download counter and a survey event, and
                // leaves the pack unextracted.
                if (!zipFileMeta.equals(noDownloadOutputMeta)) {
                  Log.e("Ornament.CacheUpdater", "Downloaded corrupt '" + opNum + "' preview pack zip. meta=" + zipFileMeta.toString() + ", expected=" + noDownloadOutputMeta.toString());
                  AssetIds.logCounter((EventLogger) controller.analyticsSink, "dir_dl_corrupt_preview");
                  SurveyEventSink eventSink = (SurveyEventSink) controller.assetProvider;
                  ProtoBuilder eventBuilder = eventSink.getEventBuilder();
                  ProtoBuilder countersBuilder = SurveyCountersProto.DEFAULT_INSTANCE.newBuilder();
                  // Each builder runs the same step before its instance is changed: copyOnWrite if
                  // it was already built, then clear the flag.
                  if (countersBuilder.isBuilt) {
                    countersBuilder.copyOnWrite();
                    countersBuilder.isBuilt = false;
                  }
                  ((SurveyCountersProto) countersBuilder.instance).errorCode = AssetIds.toErrorCode(8);
                  ((SurveyCountersProto) countersBuilder.instance).errorStage = AssetIds.toErrorStage(4);
                  if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                  }
                  OrnamentEvent ornamentEvent = (OrnamentEvent) eventBuilder.instance;
                  SurveyCountersProto counters = (SurveyCountersProto) countersBuilder.build();
                  OrnamentEvent defaultEvent = OrnamentEvent.DEFAULT_INSTANCE;
                  counters.getClass();
                  ornamentEvent.event = counters;
                  ornamentEvent.eventCase = 7;
                  // The counters are attached as the event payload with case 7 and posted to the
                  // survey sink with code 41.
                  eventSink.onEventStarted(eventBuilder, 41);
                } else {
                  try {
                    InputStream stream = new BufferedInputStream(new FileInputStream(zipFile));
                    try {
                      // Any earlier extraction is deleted first so old files do not mix with the
                      // new ones.
                      FileUtils.deleteRecursively(packDir);
                      FileUtils.unzip(stream, packDir);
                    } catch (Throwable th) {
                      // On a failure the stream is closed and any close error is attached as
                      // suppressed before the original is rethrown; unzipped becomes true only
                      // after a clean close.
                      try {
                        stream.close();
                      } catch (Throwable suppressed) {
                        ExceptionUtil.addSuppressed(th, suppressed);
                      }
                      throw th;
                    }
                    stream.close();
                    unzipped = true;
                  } catch (IOException e) {
                    Log.e("Ornament.CacheUpdater", "Failed unzipping '" + opNum + "' to: " + packDir.toString(), e);
                  }
                }
              } finally {
                // Runs on every path, so the zip never stays behind, whether it was corrupt,
                // failed to unzip or succeeded.
                FileUtils.deleteRecursively(zipFile);
              }
              if (!unzipped) {
                downloadSucceed = 0;
              } else {
                String version = preview.getVersion();
                boolean versionWritten = false;
                try {
                  // Records the catalog version next to the extracted files; a failed write or
                  // UTF-8 encoding error leaves versionWritten false.
                  versionWritten = FileUtils.writeBytes(packDir, "preview_version.txt", version.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                  Log.e("Ornament.FileUtils", "Cannot convert bytes from UTF-8");
                }
                if (!versionWritten) {
                  Log.e("Ornament.CacheUpdater", "Failed writing preview version '" + version + "' to: " + packDir.toString() + "/preview_version.txt");
                  downloadSucceed = 0;
                } else {
                  File previewDir2 = CollectionUtil.getSharedPreviewDir((AssetSource) controller.activityRef);
                  File finalPackDir = new File(previewDir2, opNum);
                  // Success is counted only once the staged folder has replaced <shared preview
                  // dir>/<pack>.
                  if (!FileUtils.moveReplacing(packDir, finalPackDir)) {
                    Log.e("Ornament.CacheUpdater", "Failed renaming '" + packDir.toString() + "' to '" + finalPackDir.toString() + "'.");
                    downloadSucceed = 0;
                  } else {
                    downloadSucceed = 1;
                  }
                }
              }
            }
          }
          previewsDownloadNum |= downloadSucceed;
        }

        // True when the directory was replaced or at least one pack was installed.
        jobResult = isCacheUpdated || previewsDownloadNum != 0;
      } else {
        Log.w("Ornament.CacheUpdater", "Skipping preview pack update to prevent redundant downloads.");
        jobResult = isCacheUpdated;
      }
    } else {
      jobResult = isCacheUpdated;
    }
    // Reports under the tag "directoryCacheUpdate" on every path, including when nothing was
    // attempted.
    service.onCheckFinished(jobParams, jobResult, "directoryCacheUpdate");
  }
}
