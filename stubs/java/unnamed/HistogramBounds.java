// Stand-in for a histogram library's bucket edges: evenly spaced over the domain.
package unnamed;

public final class HistogramBounds {
    private HistogramBounds() {
    }

    /** bucketCount + 1 edges from minValue to maxValue. */
    public static double[] computeBounds(HistogramDomain domain) {
        int count = Math.max(domain.bucketCount, 1);
        double[] edges = new double[count + 1];
        for (int i = 0; i <= count; i++) {
            edges[i] = domain.minValue + (domain.maxValue - domain.minValue) * i / count;
        }
        return edges;
    }
}
