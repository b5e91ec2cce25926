package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Small shared helpers: checks, lower-casing, the display frame interval and a proto writer. */
public final class CommonUtils {
    /** Cached display frame interval in nanoseconds; 0 until first computed. */
    public static long frameIntervalNanos;

    private CommonUtils() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Fails when the value is null: the caller expected it to be present. */
    public static <T> T checkPresent(T value) {
        if (value == null) {
            throw new IllegalStateException("Expected a value");
        }
        return value;
    }

    public static String toLowerCase(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    /** The default display's refresh rate, if there is a display. */
    public static Optional getRefreshRate(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        return display == null ? Optional.absent() : Optional.of(display.getRefreshRate());
    }

    /** Writes the message's bytes to the file, replacing it. */
    public static void writeStickerApiData(StickerApiData data, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.toByteArray());
        }
    }
}
