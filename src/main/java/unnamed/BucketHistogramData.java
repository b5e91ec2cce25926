/*
 * Keeps a bucketed histogram's running totals and renders them as text: a count line, then mean,
 * standard deviation and three percentiles, then a table with a bar per bucket. Histogram.record
 * writes these fields. The field max starts at +infinity and keeps the smallest recorded value.
 * The field min starts at the first lower bound and keeps the largest value. So maxIndex is the
 * lowest occupied bucket and minIndex the highest. The counts array can be shorter than the bucket
 * count, and equals, hashCode and the table read it only up to minIndex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BucketHistogramData {

    /**
     * Relative tolerance for the variance in toString: a variance below sumOfSquares times this is
     * treated as rounding error and printed as zero.
     */
    public static final double EPSILON = Math.pow(2.0, -52.0);
    private static final HistogramFormatter FORMATTER = new HistogramFormatter();
    /**
     * Sample counts indexed by bucket; the array may cover fewer buckets than bucketCount, and
     * buildHistogram reads slots past its end as zero.
     */
    public double[] counts;
    /**
     * Holds the smallest recorded value; starting at +infinity lets the first recorded value
     * replace it.
     */
    public double max;
    /**
     * Holds the largest recorded value; starts at the first bucket's lower bound.
     */
    public double min;
    /**
     * Sample count, sum and sum of squares, kept as doubles for the mean and variance formulas in
     * toString.
     */
    double count;
    double sum;
    double sumOfSquares;
    final BucketBoundaries boundaries;

    public BucketHistogramData(BucketBoundaries boundaries) {
        this.boundaries = boundaries;
        // Sizes counts to the leading buckets whose boundary equals boundary(0), at least one:
        // with boundaries 0, 0, 1 the loop stops at 2, and if boundary(1) already differs it stops
        // at 1.
        int initialBuckets = 1;
        for (; initialBuckets < boundaries.size(); ++initialBuckets) {
            if (boundaries.scale.boundary(initialBuckets) != boundaries.scale.boundary(0)) {
                break;
            }
        }
        this.counts = new double[initialBuckets];
        this.max = Double.POSITIVE_INFINITY;
        // Starting min at the domain's lower bound makes record raise it for any larger value and
        // puts minIndex at that bound's bucket.
        this.min = this.lowerBound(0);
        this.count = 0.0;
        this.sum = 0.0;
        this.sumOfSquares = 0.0;
    }

    /**
     * Returns the counts, cut or extended to end at the bucket of {@link #min}.
     */
    private double[] trimmedCounts() {
        // Length up to and including the largest value's bucket. Arrays.copyOf drops the spare
        // slots left by the doubling in Histogram.record, or pads with zeros, so equal samples
        // compare and hash alike whatever the array capacity.
        int endIndex = minIndex() + 1;
        double[] untrimmedCounts = counts;
        // Returns the live array when no trim is needed, so callers must not modify the result.
        if (untrimmedCounts.length == endIndex) {
            return untrimmedCounts;
        } else {
            return Arrays.copyOf(untrimmedCounts, endIndex);
        }
    }

    /**
     * Returns the upper bound for bucket {@code index}.
     */
    public final double upperBound(int index) {
        BucketBoundaries boundaries = this.boundaries;
        // Bucket i spans boundary(i) to boundary(i+1), so the scale is read one past the index;
        // the index is checked against the bucket count, not counts.length.
        if ((index < 0) || (index >= boundaries.size())) {
            throw new IllegalArgumentException("Bucket index " + index + "out of range, number of buckets: " + boundaries.size());
        } else {
            return boundaries.scale.boundary(index + 1);
        }
    }

    /**
     * Returns the lower bound for bucket {@code index}.
     */
    public final double lowerBound(int index) {
        BucketBoundaries boundaries = this.boundaries;
        if ((index < 0) || (index >= boundaries.size())) {
            throw new IllegalArgumentException("Bucket index " + index + "out of range, number of buckets: " + boundaries.size());
        } else {
            return boundaries.scale.boundary(index);
        }
    }

    /**
     * Returns the bucket index for the given value.
     */
    public final int bucketIndex(double x) {
        return this.boundaries.scale.indexOf(x);
    }

    /**
     * Returns the bucket index of {@link #min}.
     */
    public final int minIndex() {
        // Bucket of the largest recorded value, since min stores the largest.
        return bucketIndex(this.min);
    }

    /**
     * Returns the bucket index of {@link #max}.
     */
    public final int maxIndex() {
        // Bucket of the smallest recorded value, since max stores the smallest.
        return bucketIndex(this.max);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BucketHistogramData) {
            BucketHistogramData other = (BucketHistogramData) object;
            // Equal when every total and extreme matches exactly, the boundaries match by sameAs,
            // and the counts match up to the largest value's bucket.
            return (this.max == other.max)
                    && (this.min == other.min)
                    && (this.count == other.count)
                    && (this.sum == other.sum)
                    && (this.sumOfSquares == other.sumOfSquares)
                    && this.boundaries.sameAs(other.boundaries)
                    && Arrays.equals(this.trimmedCounts(), other.trimmedCounts());
        } else {
            return false;
        }
    }

    /**
     * Returns the number of buckets of this histogram.
     */
    public final int bucketCount() {
        return this.boundaries.size();
    }

    @Override
    public final int hashCode() {
        // Hashes the trimmed counts, as equals compares them, so spare capacity does not change
        // the hash.
        return Arrays.hashCode(new Object[]{
                Double.valueOf(this.max),
                Double.valueOf(this.min),
                Double.valueOf(this.count),
                Double.valueOf(this.sum),
                Double.valueOf(this.sumOfSquares),
                Integer.valueOf(Arrays.hashCode(this.trimmedCounts())),
                this.boundaries});
    }

    @Override
    public final String toString() {
        HistogramFormatter formatter = FORMATTER;
        StringBuilder builder = new StringBuilder();
        builder.append(formatter.leader);
        // The count prints with 12 significant digits; an empty histogram stops after this line,
        // since buildHistogram adds no table when count is zero.
        builder.append("Count: ".concat(String.valueOf(HistogramFormatter.format("%.12g", this.count))));
        if (this.isEmpty()) {
            builder.append(formatter.newline);
            return this.buildHistogram(formatter, builder);
        }
        builder.append("  ");
        double mean = this.isEmpty() ? 0.0 : (this.sum / this.count);
        builder.append(HistogramFormatter.formatStat("Average", mean));
        builder.append("  ");
        // Variance = (n * sumOfSquares - sum^2) / n^2. For samples 2 and 4 this is (2 * 20 - 36) /
        // 4 = 1, so StdDev is 1. Cancellation can leave a tiny or negative value, and sqrt of a
        // negative is NaN.
        double variance = this.isEmpty() ? 0.0 : (this.count * this.sumOfSquares - (this.sum * this.sum)) / (this.count * this.count);
        // Values below sumOfSquares * EPSILON count as rounding noise, so identical samples print
        // StdDev 0.
        if (variance < (this.sumOfSquares * EPSILON)) {
            variance = 0.0;
        }
        builder.append(HistogramFormatter.formatStat("StdDev", Math.sqrt(variance)));
        builder.append(formatter.newline);
        // One pass per entry of formatter.percentiles; the first starts a new line after the
        // leader, the others follow two spaces.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                builder.append(formatter.leader);
            } else {
                builder.append("  ");
            }
            double percentile = formatter.percentiles[i];
            // Target rank in samples: with 10 samples the 90th percentile gives rank 9.
            double rank = (percentile * this.count) / 100.0;
            // The walks below stay between these two buckets: firstIndex holds the smallest value
            // and lastIndex the largest.
            int firstIndex = this.maxIndex();
            int lastIndex = this.minIndex();
            double percentile_value;
            // A rank at or below zero takes PercentileCalculator's lower edge and a rank at or
            // beyond the count takes the upper edge; NaN results only when both hold.
            if ((rank <= 0.0) || (rank >= this.count)) {
                if (rank <= 0.0) {
                    if (rank >= this.count) {
                        percentile_value = Double.NaN;
                    } else {
                        percentile_value = PercentileCalculator.lowerEdge(firstIndex, lastIndex, this);
                    }
                } else {
                    percentile_value = PercentileCalculator.upperEdge(firstIndex, lastIndex, this);
                }
            } else if (Double.isNaN(rank)) {
                percentile_value = rank;
            } else {
                // Upper half: walk down from the highest bucket. reverse_rank is the number of
                // samples above the target. With 10 samples and rank 9 it is 1; if the top bucket
                // holds 3 samples, interpolate gets that bucket with offset 3 - 1 = 2.
                if (rank > (this.count * 0.5)) {  // count down from the last bucket
                    double reverse_rank = this.count - rank;
                    int reverseBucket = lastIndex;
                    double reverseRank = 0.0;
                    while (true) {
                        // Passed the lowest occupied bucket without reaching the rank, so the
                        // lower edge is used.
                        if (reverseBucket < firstIndex) {
                            percentile_value = PercentileCalculator.lowerEdge(firstIndex, lastIndex, this);
                        } else {
                            reverseRank += this.counts[reverseBucket];
                            if (reverseRank < reverse_rank) {
                                reverseBucket--;
                                continue;
                            }
                            if (reverseRank == reverse_rank) {
                                // the rank ends exactly at this bucket: average its lower edge with
                                // the upper edge of the next non-empty bucket below it
                                double bound = Math.min(this.lowerBound(reverseBucket), this.min);
                                // The lower edge is capped at min, the largest value; the highest
                                // bucket with at most one sample uses that value itself.
                                if ((reverseBucket == lastIndex) && (this.counts[reverseBucket] <= 1)) {
                                    bound = this.min;
                                }
                                int bucket = reverseBucket - 1;
                                // Skips empty buckets below; if none is occupied down to
                                // firstIndex, the lower edge is used instead.
                                while ((bucket >= firstIndex) && (this.counts[bucket] == 0)) {
                                    bucket--;
                                }
                                if (bucket < firstIndex) {
                                    percentile_value = PercentileCalculator.lowerEdge(firstIndex, lastIndex, this);
                                } else {
                                    // The neighbour's upper bound is raised to at least max, the
                                    // smallest value; the lowest bucket with at most one sample
                                    // uses that value itself.
                                    double bound2 = Math.max(this.upperBound(bucket), this.max);
                                    if ((bucket == firstIndex) && (this.counts[bucket] <= 1)) {
                                        bound2 = this.max;
                                    }
                                    percentile_value = (bound + bound2) / 2;
                                }
                            } else {
                                // reverseRank - reverse_rank is the number of this bucket's
                                // samples at or below the target, passed to interpolate as the
                                // offset.
                                percentile_value = PercentileCalculator.interpolate(reverseBucket, reverseRank - reverse_rank, firstIndex, lastIndex, this);
                            }
                        }
                        break;
                    }
                } else {  // otherwise count up from the first bucket
                    // Lower half: add counts upward until the total reaches rank. With counts 4
                    // and 6 and rank 5 this stops at the second bucket with offset 5 - 4 = 1.
                    int bucket = firstIndex;
                    double interpolatedRank = 0.0;
                    while (true) {
                        // Passed the highest occupied bucket, so the upper edge is used.
                        if (bucket > lastIndex) {
                            percentile_value = PercentileCalculator.upperEdge(firstIndex, lastIndex, this);
                        } else {
                            interpolatedRank += this.counts[bucket];
                            if (interpolatedRank < rank) {
                                bucket++;
                                continue;
                            }
                            if (interpolatedRank == rank) {
                                // the rank ends exactly at this bucket: average its upper edge with
                                // the lower edge of the next non-empty bucket above it
                                double bound = Math.max(this.upperBound(bucket), this.max);
                                // The upper bound is raised to at least max, the smallest value;
                                // the lowest bucket with at most one sample uses that value
                                // itself.
                                if ((bucket == firstIndex) && (this.counts[bucket] <= 1)) {
                                    bound = this.max;
                                }
                                int upperBucket = bucket + 1;
                                // With counts 4, 0, 6 and rank 4, bucket 0's upper edge pairs with
                                // bucket 2's lower edge, skipping the empty one.
                                while ((upperBucket <= lastIndex) && (this.counts[upperBucket] == 0)) {
                                    upperBucket++;
                                }
                                if (upperBucket > lastIndex) {
                                    percentile_value = PercentileCalculator.upperEdge(firstIndex, lastIndex, this);
                                } else {
                                    double bound2 = Math.min(this.lowerBound(upperBucket), this.min);
                                    // The lower bound is capped at min, the largest value; the
                                    // highest bucket with at most one sample uses that value
                                    // itself.
                                    if ((upperBucket == lastIndex) && (this.counts[upperBucket] <= 1)) {
                                        bound2 = this.min;
                                    }
                                    percentile_value = (bound + bound2) / 2;
                                }
                            } else {
                                // The offset in the bucket is rank minus the samples in the
                                // buckets below it.
                                percentile_value = PercentileCalculator.interpolate(bucket, rank - (interpolatedRank - this.counts[bucket]), firstIndex, lastIndex, this);
                            }
                        }
                        break;
                    }
                }
            }
            // Percentiles 0, 100 and 50 print as Min, Max and Median; any other prints in %g form
            // with a percent sign.
            builder.append((percentile == 0.0 ? "Min"
                    : (percentile == 100.0 ? "Max"
                    : (percentile == 50.0 ? "Median"
                    : String.valueOf(HistogramFormatter.format("%g", percentile)).concat("%"))))
                    + ": " + HistogramFormatter.format("%g", percentile_value));
        }
        builder.append(formatter.newline);
        return this.buildHistogram(formatter, builder);
    }

    public final boolean isEmpty() {
        return (this.count == 0.0);
    }

    private String buildHistogram(HistogramFormatter formatter, StringBuilder stringBuilder) {
        double scalingFactor = 0.0;
        // An empty histogram gets no table, so the summary text is returned unchanged.
        if (!this.isEmpty()) {
            // Percent per sample: with 8 samples each is worth 12.5.
            double percent = this.isEmpty() ? 0.0 : (100.0 / this.count);
            int maxIndex = this.maxIndex();
            int minIndex = this.minIndex();
            // One row per non-empty bucket from the smallest value's bucket to the largest;
            // indexes past counts.length read as zero.
            List<Bucket> buckets = new ArrayList<>(1 + minIndex - maxIndex);
            for (int i = maxIndex; i <= minIndex; i++) {
                Bucket bucket = new Bucket();
                if ((i < 0) || (i >= this.bucketCount())) {
                    throw new IllegalArgumentException("Bucket index " + i + "out of range, number of buckets: " + this.bucketCount());
                }
                bucket.count = (i < this.counts.length) ? this.counts[i] : 0.0;
                if (bucket.count != 0.0) {
                    bucket.lowerBound = this.lowerBound(i);
                    bucket.upperBound = this.upperBound(i);
                    buckets.add(bucket);
                }
            }
            double maxCount = 0.0;
            for (Bucket bucket : buckets) {
                // Infinite counts are skipped here, since an infinite maxCount would make the
                // scaling factor zero and empty every bar.
                if ((bucket.count > maxCount) && (bucket.count != Double.POSITIVE_INFINITY)) {
                    maxCount = bucket.count;
                }
            }
            // Scales bars so the fullest finite bucket gets 12 marks.
            scalingFactor = (maxCount == 0.0) ? 0.0 : (12.0 / maxCount);
            String displayLeader = formatter.leader;
            List<TableColumn> columns = new ArrayList<>();
            List<List<String>> rows = new ArrayList<>();
            // Seven columns: leader, "[ lower,", " upper)", count, bucket percent, cumulative
            // percent, bar. The middle argument is the alignment the rendering loop reads, 1 left
            // and 2 right.
            PercentileCalculator.addSpec("", 1, "", columns);
            PercentileCalculator.addSpec("[ ", 2, ",", columns);
            PercentileCalculator.addSpec(" ", 2, ")", columns);
            PercentileCalculator.addSpec(" ", 2, "", columns);
            PercentileCalculator.addSpec(" ", 2, "%", columns);
            PercentileCalculator.addSpec(" ", 2, "%", columns);
            PercentileCalculator.addSpec("", 1, "", columns);
            double cumulative = 0.0;
            for (Bucket bucket : buckets) {
                cumulative += bucket.count;
                rows.add(new ArrayList<>());
                PercentileCalculator.addCell(displayLeader, columns, rows);
                PercentileCalculator.addCell(HistogramFormatter.format("%.12g", bucket.lowerBound), columns, rows);
                PercentileCalculator.addCell(HistogramFormatter.format("%.12g", bucket.upperBound), columns, rows);
                PercentileCalculator.addCell(HistogramFormatter.format("%.12g", bucket.count), columns, rows);
                PercentileCalculator.addCell(HistogramFormatter.formatFixed("%.3f", percent * bucket.count), columns, rows);
                PercentileCalculator.addCell(HistogramFormatter.formatFixed("%.3f", percent * cumulative), columns, rows);
                // Marks = round(scalingFactor * count), clamped to 0..12, with NaN giving 0. With
                // maxCount 8, a bucket of 3 gets floor(1.5 * 3 + 0.5) = 5.
                double double_start_marks = Math.floor((scalingFactor * bucket.count) + 0.5);
                int start_marks = (int) ((Double.isNaN(double_start_marks)) ? 0.0 : Math.min(Math.max(double_start_marks, 0.0), 12.0));
                // A bucket that rounds to no marks gets no bar cell, so its row has one cell fewer
                // than the columns.
                if (start_marks != 0) {
                    StringBuilder lineBuilder = new StringBuilder(1 + start_marks);
                    lineBuilder.append(' ');
                    for (int j = 0; j < start_marks; j++) {
                        lineBuilder.append('#');
                    }
                    PercentileCalculator.addCell(lineBuilder.toString(), columns, rows);
                }
            }
            // The header rule runs dashes from the end of the leader to the summed prefix, width
            // and suffix of all columns.
            stringBuilder.append(displayLeader);
            int totalWidth = 0;
            for (TableColumn column : columns) {
                totalWidth += column.prefix.length() + column.width + column.suffix.length();
            }
            for (int i2 = displayLeader.length(); i2 < totalWidth; i2++) {
                stringBuilder.append('-');
            }
            stringBuilder.append(formatter.newline);
            for (List<String> row : rows) {
                if (!columns.isEmpty()) {
                    for (int col = 0;
                         col < columns.size();
                         col++) {
                        TableColumn columnSpec = columns.get(col);
                        int width = columnSpec.width;
                        String item = (col < row.size()) ? row.get(col) : "";
                        stringBuilder.append(columnSpec.prefix);
                        // Right-aligned cells are padded before the text.
                        if (columnSpec.alignment == 2) { // RIGHT
                            for (int next = item.length(); next < width; next++) {
                                stringBuilder.append(' ');
                            }
                        }
                        stringBuilder.append(item);
                        // The last column with an empty suffix ends the row with no trailing
                        // padding; other columns get left-aligned padding, then their suffix.
                        if ((col != columns.size() - 1) || (columnSpec.suffix.length() != 0)) {
                            if (columnSpec.alignment == 1) { // LEFT
                                for (int j2 = item.length(); j2 < width; j2++) {
                                    stringBuilder.append(' ');
                                }
                            }
                            stringBuilder.append(columnSpec.suffix);
                        } else {
                            break;
                        }
                    }
                }
                // Table rows end with a literal newline, while the summary lines use
                // formatter.newline.
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

}
