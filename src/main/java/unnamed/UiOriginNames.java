package unnamed;

/** The UI an asset was placed from (values start at 1, so 0 stands for unset). */
public final class UiOriginNames {
    public static final int UI_ORIGIN_UNSPECIFIED = 1;
    public static final int ONBOARDING = 2;
    public static final int FEATURED = 3;
    public static final int PLAYMOJI = 4;
    public static final int STICKERS = 5;
    public static final int INWARD = 6;
    public static final int RECENT = 7;
    public static final int SUGGESTION_CHIP = 8;
    public static final int TEXT_TOOL = 9;

    /** The onboarding screens. */
    public static final int DEFAULT = ONBOARDING;
    /** A suggestion button. */
    public static final int HIT_MODE = SUGGESTION_CHIP;
    /** A pack banner that is tapped to download it. */
    public static final int TAP_HIT_MODE = FEATURED;
    /** The AR text tool. */
    public static final int AR_TEXT = TEXT_TOOL;
    /** Origins of the gallery's category types by ordinal. */
    public static final int ORIGIN_FIRST_TYPE = FEATURED;
    public static final int ORIGIN_SECOND_TYPE = PLAYMOJI;
    public static final int ORIGIN_THIRD_TYPE = STICKERS;
    public static final int ORIGIN_FOURTH_TYPE = INWARD;
    public static final int ORIGIN_SEVENTH_TYPE = RECENT;

    private static final String[] NAMES = {"UI_ORIGIN_UNSPECIFIED", "ONBOARDING", "FEATURED", "PLAYMOJI",
            "STICKERS", "INWARD", "RECENT", "SUGGESTION_CHIP", "TEXT_TOOL"};

    private UiOriginNames() {
    }

    /** The name of an origin; "null" for an unknown value. */
    public static String nameOf(int uiOrigin) {
        return uiOrigin >= 1 && uiOrigin <= NAMES.length ? NAMES[uiOrigin - 1] : "null";
    }

    public static String name(int uiOrigin) {
        return nameOf(uiOrigin);
    }

    public static int hash(int uiOrigin) {
        return nameOf(uiOrigin).hashCode();
    }
}
