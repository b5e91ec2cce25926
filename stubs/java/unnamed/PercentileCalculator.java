// Stand-in for a utility library's helpers: histogram percentiles and table cells, a backup-file URI, the link client type, a Wi-Fi config builder.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class PercentileCalculator {
    private PercentileCalculator() {
    }

    /** The smallest recorded value. */
    public static double lowerEdge(int firstIndex, int lastIndex, BucketHistogramData histogram) {
        return Math.max(histogram.max, histogram.lowerBound(firstIndex));
    }

    /** The largest recorded value. */
    public static double upperEdge(int firstIndex, int lastIndex, BucketHistogramData histogram) {
        return Math.min(histogram.min, histogram.upperBound(lastIndex));
    }

    /** The value at {@code rankInBucket} samples into a bucket, spread evenly over its range. */
    public static double interpolate(int bucket, double rankInBucket, int firstIndex, int lastIndex,
            BucketHistogramData histogram) {
        double low = bucket == firstIndex ? lowerEdge(firstIndex, lastIndex, histogram) : histogram.lowerBound(bucket);
        double high = bucket == lastIndex ? upperEdge(firstIndex, lastIndex, histogram) : histogram.upperBound(bucket);
        double count = histogram.counts[bucket];
        return count <= 0 ? low : low + (high - low) * (rankInBucket / count);
    }

    public static void addSpec(String prefix, int alignment, String suffix, List columns) {
        columns.add(new TableColumn(prefix, alignment, suffix));
    }

    /** Adds a cell to the last row, widening its column to fit. */
    public static void addCell(String text, List columns, List rows) {
        List row = (List) rows.get(rows.size() - 1);
        TableColumn column = (TableColumn) columns.get(row.size());
        row.add(text);
        column.width = Math.max(column.width, text.length());
    }

    public static Uri withSuffix(Uri uri, String suffix) {
        return uri.buildUpon().path(uri.getPath() + suffix).build();
    }

    /** The code of a link client type number (number + 1). */
    public static int fromValue(Integer clientType) {
        return clientType == null || clientType < 0 ? 0 : clientType + 1;
    }

    public static WifiConfigBuilder create() {
        return new WifiConfigBuilderImpl();
    }
}
