/*
 * Keeps a double sample buffer with a count, a peak and a dirty flag. reset clears these and
 * zeroes entries 0 to 59, so samples must be set to at least 60 elements first.
 */
package unnamed;

final class FrameHistory {

    public double[] samples;
    public boolean dirty;
    public int sampleCount;
    public double peak;


    public final void reset() {
        this.dirty = false;
        this.sampleCount = 0;

        this.peak = 0.0D;

        // Only the first 60 samples are cleared.
        for (int i = 0; i < 60; ++i) {
            this.samples[i] = 0.0D;
        }

    }

    public FrameHistory() {
    }
}
