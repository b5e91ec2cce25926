package unnamed;

import android.util.Log;

/**
 * What runs when reading or writing the sticker offsets was cancelled: a note in the log.
 */
public final class ResultHandlers {
    public static final Runnable READ_SUCCESS =
            () -> Log.w("Ornament.ExpressiveStickerUtils", "Reading sticker offsets was cancelled.");
    public static final Runnable WRITE_SUCCESS =
            () -> Log.w("Ornament.ExpressiveStickerUtils", "Writing sticker offsets was cancelled.");

    private ResultHandlers() {
    }
}
