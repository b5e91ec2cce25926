/*
 * Enum of nine platforms, each with a fixed number from 0 to 8. forNumber turns a number back into
 * a constant. internalValueMap exposes the same lookup through an EnumTypeRouter of kind 0.
 */
package unnamed;

public enum PlatformType implements NumberedEnum {
    PLATFORM_UNSPECIFIED(0),
    TEST_PLATFORM(1),
    SERVER(2),
    ANDROID(3),
    IOS(4),
    KAIOS(5),
    CHROME_OS(6),
    DESKTOP_CLIENT(7),
    WEB_CLIENT(8);

    public final static EnumValueMap internalValueMap;
    private final int value;

    static {
        // Kind 0 routes lookups to this enum's forNumber.
        internalValueMap = new EnumTypeRouter(0);
    }

    private PlatformType(int val) {
        this.value = val;
    }

    public static PlatformType forNumber(int value) {
        switch (value) {
            case 0:
                return PLATFORM_UNSPECIFIED;
            case 1:
                return TEST_PLATFORM;
            case 2:
                return SERVER;
            case 3:
                return ANDROID;
            case 4:
                return IOS;
            case 5:
                return KAIOS;
            case 6:
                return CHROME_OS;
            case 7:
                return DESKTOP_CLIENT;
            case 8:
                return WEB_CLIENT;
            // Numbers outside 0 to 8 give null instead of throwing, so callers must handle unknown
            // values.
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns the number, not the name: ANDROID prints as 3.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
