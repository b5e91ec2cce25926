package unnamed;

import android.app.Activity;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Small shared statics.
 */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static AlertDialogBuilder createDialogBuilder(Activity activity) {
        return DialogFactory.createBuilder(activity);
    }

    /** Reads a sticker directory file; null when it is not a valid directory. */
    public static CatalogEntry parseDirectory(byte[] bytes, String name) {
        try {
            CatalogEntry directory = CatalogEntry.fromByteBuffer(ByteBuffer.wrap(bytes));
            return validateDirectory(directory, name) ? directory : null;
        } catch (RuntimeException e) {
            Log.e("Ornament.DirectoryCache", "Unreadable directory: " + name, e);
            return null;
        }
    }

    /**
     * True when every pack of the directory has a name and a version, and the default list and
     * the locale overrides name lists that the directory holds.
     */
    public static boolean validateDirectory(CatalogEntry directory, String name) {
        try {
            for (int i = 0; i < directory.getPackCount(); i++) {
                CatalogEntry pack = directory.getPackAt(i);
                if (pack.getPackName() == null || pack.getVersion() == null) {
                    Log.e("Ornament.DirectoryCache", "Pack " + i + " lacks a name or version: " + name);
                    return false;
                }
            }
            int lists = directory.fieldOffset(6) != 0 ? directory.vectorLength(directory.fieldOffset(6)) : 0;
            boolean listsValid = lists == 0 || directory.getDefaultListIndex() < lists;
            for (int i = 0; i < directory.getOverrideCount(); i++) {
                listsValid &= directory.getOverrideAt(i).getListIndex() < lists;
            }
            if (!listsValid) {
                Log.e("Ornament.DirectoryCache", "List index out of range: " + name);
            }
            return listsValid;
        } catch (RuntimeException e) {
            Log.e("Ornament.DirectoryCache", "Corrupt directory: " + name, e);
            return false;
        }
    }

    /** The proto number of an enum constant numbered from 2 here (e.g. 3, 4 become 1, 2). */
    public static int toLegacyValue(int value) {
        return value - 2;
    }

    public static int toLegacyIndex(int value) {
        return value - 2;
    }

    /** The session's camera type as its proto number (3 inward, 4 outward become 1, 2). */
    public static int toProtoNumber(int value) {
        return value - 2;
    }
}
