package unnamed;

import java.util.Locale;

/** Reads the engine features the link options turn on, and names the OCR model for a locale. */
public final class LinkConfigUtil {
    private LinkConfigUtil() {}

    public static boolean isHighQuality(LinkOptions options) {
        return options.highQuality;
    }

    public static boolean isMobileIcaEnabled(LinkOptions options) {
        return options.icaEnabled;
    }

    public static boolean isBarcodeEnabled(LinkOptions options) {
        return options.barcodeEnabled || options.useOnDeviceBarcode;
    }

    public static boolean isDspEnabled(LinkOptions options) {
        return options.dspEnabled;
    }

    public static boolean isPhotoOcrEnabled(LinkOptions options) {
        return options.photoOcrEnabled;
    }

    /**
     * The OCR configuration for the locale's script: "latin_script", or "latin_and_<script>_script"
     * for a locale written in another script; with the DSP suffix when accelerated, else TFLite.
     */
    public static String getOcrConfigName(Locale locale, LinkOptions options, boolean accelerated) {
        String script = scriptOf(locale);
        String base = script.equals("latin") ? "latin_script" : "latin_and_" + script + "_script";
        return base + (accelerated && isDspEnabled(options) ? "_dsp" : "_tflite");
    }

    static String scriptOf(Locale locale) {
        switch (locale.getLanguage()) {
            case "ar":
            case "fa":
            case "ur":
                return "arabic";
            case "zh":
                return "chinese";
            case "ru":
            case "uk":
            case "bg":
            case "sr":
            case "be":
                return "cyrillic";
            case "hi":
            case "mr":
            case "ne":
                return "devanagari";
            case "el":
                return "greek";
            case "ja":
                return "japanese";
            case "ko":
                return "korean";
            case "ta":
                return "tamil";
            case "te":
                return "telugu";
            case "th":
                return "thai";
            default:
                return "latin";
        }
    }
}
