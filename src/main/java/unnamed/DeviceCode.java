package unnamed;

import java.util.Locale;

/** The hashed identity of the device model, which picks its rendering settings. */
public final class DeviceCode {
    public final long code;

    public DeviceCode(long code) {
        this.code = code;
    }

    /** A device property as it is hashed: upper case, without surrounding blanks. */
    public static String normalize(String value) {
        return value == null ? "" : value.trim().toUpperCase(Locale.ROOT);
    }
}
