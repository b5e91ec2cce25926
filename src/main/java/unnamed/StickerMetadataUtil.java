package unnamed;

/**
 * The version of the sticker metadata that this process last synced; empty until a sync sets it.
 */
public final class StickerMetadataUtil {
    private static volatile String version = "";

    private StickerMetadataUtil() {
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String syncedVersion) {
        version = syncedVersion;
    }
}
