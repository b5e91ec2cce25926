/*
 * Holds a fixed table of eight color labels, with NONE at index zero.
 */
package unnamed;

public final class ColorNames {
    public static final String[] NAMES = {
            "NONE"
            , "BLACK"
            , "WHITE"
            , "BLUE"
            , "GREEN"
            , "PURPLE"
            , "YELLOW"
            , "MAGENTA"
    };
}
