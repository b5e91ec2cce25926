// Stand-in for a histogram library's bucket layout: the edges of each bucket.
package unnamed;

import java.util.Arrays;

public final class BucketBoundaries {
    /** The edges, by index. */
    public static final class Scale {
        private final double[] edges;

        Scale(double[] edges) {
            this.edges = edges;
        }

        public double boundary(int index) {
            return edges[Math.min(index, edges.length - 1)];
        }

        /** The bucket of a value (values past the ends go to the end buckets). */
        public int indexOf(double x) {
            for (int i = 1; i < edges.length - 1; i++) {
                if (x < edges[i]) {
                    return i - 1;
                }
            }
            return edges.length - 2;
        }
    }

    public final HistogramDomain domain;
    public final Scale scale;
    private final double[] edges;

    public BucketBoundaries(HistogramDomain domain, double[] edges) {
        this.domain = domain;
        this.edges = edges;
        this.scale = new Scale(edges);
    }

    public int size() {
        return edges.length - 1;
    }

    public boolean sameAs(BucketBoundaries other) {
        return Arrays.equals(edges, other.edges);
    }
}
