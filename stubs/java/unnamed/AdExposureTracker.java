// Stand-in for the measurement library's ad exposure tracking: the exposures it is told, kept for tests.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AdExposureTracker extends ServiceComponent {
    public final Map visibleCounts = new CompactMap();
    public final Map exposureStartTimes = new CompactMap();
    public long firstExposureTime;
    public long lastExposureTime;
    /** Recorded exposures: {ad unit id or null for all ads, duration ms}. */
    public final List<Object[]> exposures = Collections.synchronizedList(new ArrayList<>());

    public AdExposureTracker(AppContext context) {
        super(context);
    }

    public void recordAdUnitExposure(String adUnitId, long durationMillis, EventConfig config) {
        exposures.add(new Object[] {adUnitId, durationMillis});
    }

    public void recordAdExposure(long durationMillis, EventConfig config) {
        exposures.add(new Object[] {null, durationMillis});
    }

    public void recordExposure(long elapsedRealtime) {
        lastExposureTime = elapsedRealtime;
    }
}
