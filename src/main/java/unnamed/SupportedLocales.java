package unnamed;

import java.util.Locale;

/** The locales the device offers, in order. */
public final class SupportedLocales {
    private static final SupportedLocales INSTANCE = new SupportedLocales();

    private final Locale[] locales = Locale.getAvailableLocales();

    public static SupportedLocales getInstance() {
        return INSTANCE;
    }

    public int size() {
        return locales.length;
    }

    public Locale get(int index) {
        return locales[index];
    }
}
