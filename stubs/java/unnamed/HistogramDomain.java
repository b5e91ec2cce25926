// Stand-in for a histogram library's domain: the value range and the bucket count.
package unnamed;

public final class HistogramDomain {
    public int bucketCount;
    public double minValue;
    public double maxValue;

    public HistogramDomain() {
    }

    public boolean sameAs(HistogramDomain other) {
        return bucketCount == other.bucketCount && minValue == other.minValue && maxValue == other.maxValue;
    }

    public HistogramDomain(HistogramDomain other) {
        this.bucketCount = other.bucketCount;
        this.minValue = other.minValue;
        this.maxValue = other.maxValue;
    }
}
