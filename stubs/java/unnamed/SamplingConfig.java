// Stand-in for the performance-metrics library's sampling rate.
package unnamed;

public final class SamplingConfig {
    public final float rate;

    public SamplingConfig(float rate) {
        this.rate = rate;
    }
}
