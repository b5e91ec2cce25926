package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Small static helpers shared across the app: analytics events, the numbers that events carry,
 * asset ids as logged, and the sticker directory files bundled with the app.
 */
public final class AssetIds {
    private static final String TAG = "Ornament.AssetIds";

    private AssetIds() {
    }

    /** Logs a named event with no parameters. */
    public static void logEvent(EventLogger logger, String name) {
        logger.logEvent(name, new Bundle());
    }

    public static void logCounter(EventLogger logger, String name) {
        logEvent(logger, name);
    }

    public static void logUsage(EventLogger logger, String name) {
        logEvent(logger, name);
    }

    /** Logs an "exception" event of the given type, as the collection loader does inline. */
    public static void logError(EventLogger logger, String type) {
        Bundle params = new Bundle();
        params.putString("type", type);
        logger.logEvent("exception", params);
    }

    public static void logFailure(EventLogger logger, String type) {
        logError(logger, type);
    }

    public static void log(EventLogger logger, String type) {
        logError(logger, type);
    }

    /** A failure to open the gallery, with whether the screen was locked. */
    public static void logFailure(EventLogger logger, String type, boolean keyguardLocked) {
        Bundle params = new Bundle();
        params.putString("type", type);
        params.putBoolean("keyguard_locked", keyguardLocked);
        logger.logEvent("exception", params);
    }

    /** The number that an event enum value is stored as in an event message. */
    public static int toErrorCode(int value) {
        return value;
    }

    public static int toErrorStage(int value) {
        return value;
    }

    public static int eventTypeFor(int value) {
        return value;
    }

    public static int eventTypeOf(int value) {
        return value;
    }

    public static int toEventNumber(int value) {
        return value;
    }

    public static int fromValue(int value) {
        return value;
    }

    public static int fromIndex(int value) {
        return value;
    }

    public static int toInt(int value) {
        return value;
    }

    public static int toProtoNumber(int value) {
        return value;
    }

    /** An asset's id as analytics events carry it. */
    public static String toAssetId(String id) {
        return id;
    }

    public static String toId(String id) {
        return toAssetId(id);
    }

    public static String toSafeId(String id) {
        return toAssetId(id);
    }

    public static String shortId(String id) {
        return toAssetId(id);
    }

    /** The sticker directory shipped in the APK's assets, or null when there is none. */
    public static CatalogEntry readBundledDirectory(AssetSource source) {
        byte[] bytes = readAsset(source, "directory.bin");
        return bytes == null ? null : ServiceUtils.parseDirectory(bytes, "directory.bin");
    }

    /** The suggestion rules shipped in the APK's assets, or null when there are none. */
    public static byte[] readBundledSuggestions(AssetSource source) {
        return readAsset(source, "suggestions.bin");
    }

    private static byte[] readAsset(AssetSource source, String name) {
        try (InputStream in = source.openAsset(name)) {
            return Blob.readFrom(in).toByteArray();
        } catch (IOException e) {
            Log.i(TAG, "No bundled " + name);
            return null;
        }
    }
}
