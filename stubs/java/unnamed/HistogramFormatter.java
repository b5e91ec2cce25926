// Stand-in for a histogram library's text format: line leader, newline, percentiles shown and number formats.
package unnamed;

import java.util.Locale;

public final class HistogramFormatter {
    public final String leader = "";
    public final String newline = "\n";
    public final double[] percentiles = {0.0, 50.0, 90.0, 99.0, 100.0};

    public static String format(String pattern, double value) {
        return String.format(Locale.US, pattern, value);
    }

    public static String formatFixed(String pattern, double value) {
        return String.format(Locale.US, pattern, value);
    }

    public static String formatStat(String name, double value) {
        return name + ": " + format("%g", value);
    }
}
