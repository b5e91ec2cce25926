package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers: the folders of the sticker-API cache and its data file, the cached file of a
 * sticker icon, and the hash of the scene engine's event names.
 * <p>The job stages a new cache in sticker_api_temp/service, then moves it to
 * sticker_api_temp/shared; the next catalog load moves it through sticker_api_temp/app into
 * app_sticker_api, where the catalog reads it.
 */
public final class PathResolver {
    private static final String TAG = "Ornament.StickerApiCache";
    private static final String DATA_FILE = "sticker_api_data";

    private PathResolver() {
    }

    /** The folder that the catalog reads sticker-API packs and icons from. */
    public static File getStickerDir(AssetSource source) {
        return source.getDir("sticker_api");
    }

    public static File getCacheDir(AssetSource source) {
        return getStickerDir(source);
    }

    public static File getStickerCacheDir(AssetSource source) {
        return getStickerDir(source);
    }

    public static File getSharedAppDir(AssetSource source) {
        return getStickerDir(source);
    }

    /** A staging folder of the sticker-API cache. */
    public static File getInstallDir(AssetSource source, String name) {
        File dir = new File(source.getDir("sticker_api_temp"), name);
        dir.mkdirs();
        return dir;
    }

    public static File getServiceDir(AssetSource source, String name) {
        return getInstallDir(source, name);
    }

    /** Where the job leaves a finished cache for the next catalog load. */
    public static File getTempDir(AssetSource source) {
        return new File(source.getDir("sticker_api_temp"), "shared");
    }

    public static File getStickerApiFile(AssetSource source) {
        return getTempDir(source);
    }

    /** The sticker-API data kept in a folder, or null when there is none or it is unreadable. */
    public static StickerApiData readStickerApiData(File dir) {
        File file = new File(dir, DATA_FILE);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return (StickerApiData) AbstractMessage.parseFrom(StickerApiData.DEFAULT_INSTANCE, in);
        } catch (IOException e) {
            Log.e(TAG, "Failed reading " + file, e);
            return null;
        }
    }

    public static StickerApiData readCachedData(File dir) {
        return readStickerApiData(dir);
    }

    public static StickerApiData loadStickerData(File dir) {
        return readStickerApiData(dir);
    }

    /** The file name that a sticker's image at this URL is cached under; absent for other names. */
    public static dxf resolve(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (name == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            return OptionalValue.absent();
        }
        return OptionalValue.of(Integer.toHexString(url.hashCode()) + "_" + name);
    }

    /** The 32-bit FNV-1a hash of a name, as the scene engine keys its event types. */
    public static long hash(String name) {
        int h = 0x811c9dc5;
        for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * 0x01000193;
        }
        return h & 0xffffffffL;
    }

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        ExceptionUtil.addSuppressed(primary, suppressed);
    }
}
