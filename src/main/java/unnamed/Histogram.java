/*
 * Records samples into a BucketHistogramData under this object's lock. Each call updates the
 * count, sum, sum of squares and the extremes, and grows the count array when needed. toString
 * holds the same lock, so it never sees a half-done record.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects samples in histogram buckets.
 */
public final class Histogram {

    final BucketHistogramData histogram;

    public Histogram(BucketBoundaries boundaries) {
        this.histogram = new BucketHistogramData(boundaries);
    }

    /**
     * Records a new value.
     */
    public final synchronized void record(double value) {
        this.histogram.count += 1.0;
        this.histogram.sum += value;
        this.histogram.sumOfSquares += value * value;
        int numBuckets = this.histogram.bucketCount();
        int bucketIndex = this.histogram.bucketIndex(value);
        // max holds the smallest value, so only a new smallest value needs the domain check.
        if (value < this.histogram.max) {
            if (value < this.lowerBound()) {
                throw new IllegalArgumentException("Value " + value + " is out of histogram domain, should be >= " + this.lowerBound());
            }
            this.histogram.max = value;
        }
        // min holds the largest value; the array can only need more slots when that rises.
        if (value > this.histogram.min) {
            this.histogram.min = value;
            if (bucketIndex >= this.histogram.counts.length) {
                int newNumBuckets = bucketIndex + 1;
                // Takes the larger of the needed length and double the current length, with the
                // doubling capped at the bucket count. Length 4, 10 buckets and index 5 give
                // max(6, 8) = 8.
                newNumBuckets = Math.max(newNumBuckets, Math.min(this.histogram.counts.length + this.histogram.counts.length, numBuckets));
                this.histogram.counts = Arrays.copyOf(this.histogram.counts, newNumBuckets);
            }
        }
        this.histogram.counts[bucketIndex] += 1.0;
    }

    /**
     * Returns the lower bound of the buckets in the internal histogram.
     */
    public final double lowerBound() {
        return this.histogram.lowerBound(0);
    }

    /**
     * Returns a textual summary of the histogram.
     */
    @Override
    public final synchronized String toString() {
        return this.histogram.toString();
    }
}
