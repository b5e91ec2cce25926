package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A builder of HTTP headers, started from a header list (Holder5 of alternating names and values). */
public final class HeaderCollection {
    public final List namesAndValues;

    public HeaderCollection(Holder5 headers, Object unused, Object unused2) {
        this.namesAndValues = new ArrayList((List) headers.target);
    }

    /** A header name is a non-empty run of visible ASCII characters. */
    public static void checkName(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Header name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 0x7f) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " in header name: " + name);
            }
        }
    }

    /** A header value holds tabs and printable ASCII characters only. */
    public static void checkValue(String value, String name) {
        if (value == null) {
            throw new NullPointerException("Value for header " + name + " is null");
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c < ' ' && c != '\t') || c >= 0x7f) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " in the value of header " + name);
            }
        }
    }
}
