// Stand-in for the support library's colour utilities (renamed): alpha setting and source-over compositing.
package unnamed;

import android.graphics.Color;

public final class ColorMath {
    private ColorMath() {
    }

    /** setAlphaComponent. */
    public static int c(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** compositeColors: the foreground over the background. */
    public static int b(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        return Color.argb(alpha,
                mix(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                mix(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                mix(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    private static int mix(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF);
    }
}
