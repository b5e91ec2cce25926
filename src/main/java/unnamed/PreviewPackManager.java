/*
 * Holds the objects used to fetch preview packs and to route analytics; the fields are typed
 * Object and hold different things depending on the constructor. The first constructor builds its
 * own caches: a Holder5 over the "directory" folder, the bundled directory entry and a
 * CacheHttpsFetcher, and an ObjectHolder over the same folder, the bundled suggestion bytes and
 * the same fetcher. The second constructor only stores what it is given and keeps the activity
 * behind a WeakReference. downloadPreviewPack streams a pack zip into a file while hashing it with
 * MD5.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PreviewPackManager {

    public final Object checksumSource;
    public final Object activityRef;
    public final Object assetProvider;
    public final Object analyticsSink;

    public final Object previewCache;

    public final Object assetCache;

    public PreviewPackManager(AssetSource source, EventLogger eventLogger, SurveyEventSink surveySink) {
        this.activityRef = source;
        this.analyticsSink = eventLogger;
        this.assetProvider = surveySink;
        this.checksumSource = PreviewPackStrings.forDevice(source);
        File directory = source.getDir("directory");
        CatalogEntry catalogEntry = AssetIds.readBundledDirectory(source);
        byte[] cacheBytes = AssetIds.readBundledSuggestions(source);
        CacheHttpsFetcher fetcher = new CacheHttpsFetcher(eventLogger, surveySink);
        this.assetCache = new Holder5(directory, catalogEntry, fetcher);
        this.previewCache = new ObjectHolder(directory, cacheBytes, fetcher);
    }

    public PreviewPackManager(Activity activity, ResourceHub resourceHub, Lifecycle2 owner, AssetCache assetCache, EventLogger eventLogger, SurveyEventSink surveySink, byte[] unused, byte[] unused2) {
        this.activityRef = new WeakReference<>(activity);
        this.assetProvider = resourceHub;
        this.analyticsSink = owner;
        this.assetCache = assetCache;
        this.checksumSource = eventLogger;
        this.previewCache = surveySink;
    }

    /**
     * Returns the byte count and MD5 of the written file. It returns null when MD5 is unavailable,
     * when writing fails with an IOException, or when the fetcher reports a negative size.
     * FileOutputStream opens the destination without append, so an existing file is replaced.
     */
    public final FileMeta downloadPreviewPack(String packId, File destination) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.e("Ornament.CacheUpdater", "Missing MD5 encoder.", e);
            return null;
        }

        int size;
        try {
            // Every byte written to the file also passes through digest, so the checksum covers
            // exactly the saved bytes.
            OutputStream outputStream = new DigestOutputStream(new FileOutputStream(destination), digest);

            try {
                Object cache = this.assetCache;
                // "%%2F" in the format yields the encoded slash "%2F". Example: packId "a.b" gives
                // baseUrl + "preview%2Fa.b.zip?alt=media".
                String url = String.format("%spreview%%2F%s.zip%s", DirectoryStore.getEnvironment().baseUrl, packId, "?alt=media");
                String fileName = Holder5.lastDotSegment(packId);
                // Requires assetCache to be a Holder5 whose target is a DirectoryStore; any other
                // value fails the cast.
                CacheFetcher fetcher = (CacheFetcher) ((DirectoryStore) ((Holder5) cache).target).fetcher;
                size = fetcher.downloadPreview(outputStream, url, fileName);
            } catch (Throwable e) {
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    ExceptionUtil.addSuppressed(e, closeError);
                }

                throw e;
            }

            outputStream.close();
        } catch (IOException e) {
            Log.e("Ornament.CacheUpdater", "Failed writing preview pack zip'" + packId + "' to: " + destination.toString(), e);
            return null;
        }

        // A negative size is the fetcher's failure signal and yields null even though the stream
        // closed normally.
        if (size < 0) {
            Log.e("Ornament.CacheUpdater", "Failed downloading '" + packId + "' preview pack zip.");
            return null;
        }

        // digest() completes the hash, a 16-byte MD5 value, and resets the digest.
        byte[] checksum = digest.digest();
        return new FileMeta(size, checksum);
    }
}
