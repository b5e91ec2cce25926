/*
 * Pairs a long handle with an untyped payload whose type depends on the constructor: a String, or
 * a double[] that readers cast back. create() checks the name with FileNames.validate and the size
 * as non-negative, while the AppContext constructor stamps the handle with elapsed realtime.
 */
package unnamed;

import android.os.SystemClock;

public final class TrackingResult {
    public final long handle;
    public final Object trackingData;

    public static TrackingResult create(long compressedSize, String s) {
        FileNames.validate(s);
        SuperpackUtil.checkNonNegative("compressedSize", compressedSize);
        return new TrackingResult(compressedSize, s);
    }

    public TrackingResult(AppContext appContext, String index) {
        this.trackingData = index;
        appContext.touch();
        this.handle = SystemClock.elapsedRealtime();
    }

    private TrackingResult(long handle, String index) {
        this.handle = handle;
        this.trackingData = index;
    }

    public TrackingResult(long handle, double[] trackingData) {
        this.handle = handle;
        this.trackingData = trackingData;
    }
}
