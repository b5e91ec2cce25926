/*
 * Map key for histograms: it compares by domain through sameAs when one is set, and otherwise by
 * the values array, and hashCode makes the same choice. Keys built with no arguments have both
 * fields null and equal one another.
 */
package unnamed;

import java.util.Arrays;

final class HistogramKey {

    private HistogramDomain domain;
    private double[] values;

    public HistogramKey() {
        this.values = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HistogramKey) {
            HistogramKey other = (HistogramKey) object;
            if (this.domain != null) {
                return (other.domain != null) && this.domain.sameAs(other.domain);
            }
            if (other.domain != null) {
                return false;
            }
            return Arrays.equals(this.values, other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.domain != null) {
            return this.domain.hashCode();
        }
        return Arrays.hashCode(this.values);
    }

    public HistogramKey(HistogramDomain domain) {
        this.domain = domain;
    }
}
