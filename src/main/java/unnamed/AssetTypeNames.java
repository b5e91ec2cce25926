package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Small static helpers: names of the asset types and of the camera's availability, the
 * collection category of a directory type name, the signing whitelist of the directory's packs,
 * and the sticker-API client of the device.
 */
public final class AssetTypeNames {
    private AssetTypeNames() {
    }

    /** Name of an asset type, for logs. */
    public static String nameOf(int type) {
        switch (type) {
            case 1: return "BUILT_IN";
            case 2: return "PREVIEW_ICON";
            case 3: return "PREVIEW";
            case 5: return "TEXT";
            case 6: return "EXPRESSIVE_STICKER";
            case 7: return "DRAWABLE";
            case 9: return "FILTER";
            default: return String.valueOf(type);
        }
    }

    /** Name of an ArCameraStatus availability, for logs. */
    public static String k(int availability) {
        switch (availability) {
            case 1: return "SUPPORTED";
            case 2: return "APP_TOO_OLD";
            case 3: return "ARCORE_TOO_OLD";
            case 4: return "DEVICE_NOT_COMPATIBLE";
            case 5: return "ARCORE_NOT_INSTALLED";
            default: return String.valueOf(availability);
        }
    }

    /** The outward gallery category of a directory type name; unknown names give 1. */
    public static int typeOf(String typeName) {
        if (typeName == null) {
            return 1;
        }
        switch (typeName) {
            case "ORIGINALS": return 2;
            case "EXCLUSIVES": return 3;
            case "STICKERS": return 4;
            case "DO_NOT_SHOW": return 5;
            default: return 1;
        }
    }

    /** The whitelist entries of the given packs, keyed by pack name. */
    public static HashMap<String, WhitelistEntry> buildMap(CatalogEntry[] packs) {
        HashMap<String, WhitelistEntry> map = new HashMap<>();
        for (CatalogEntry pack : packs) {
            WhitelistEntry entry = new WhitelistEntry(pack.getRevision(), pack.isActive());
            for (int i = 0; i < pack.getFingerprintCount(); i++) {
                entry.fingerprints.add(pack.getFingerprint(i));
            }
            map.put(pack.getPackName(), entry);
        }
        return map;
    }

    /**
     * The sticker-API client that the device offers. The client comes with the sticker-API app,
     * which this build does not pair with, so there is none.
     */
    public static CacheEntry getStickerClient(AssetSource source) {
        return null;
    }

    public static CacheEntry getCacheEntry(AssetSource source) {
        return getStickerClient(source);
    }

    /** Features that are always on ignore setEnabled. */
    public static void checkState() {
    }

    public static void verify() {
    }

    public static void reset() {
    }

    public static void onSetEnabled() {
    }
}
