/*
 * Formats to "4.17.473792923" once, when the class loads.
 */
package unnamed;

public final class Version {
    public static final String VERSION = String.format("%d.%d.473792923", 4, 17);
}
