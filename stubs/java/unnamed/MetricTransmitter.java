// Stand-in for the performance-metrics library's transmitter: the given one, else the Clearcut one.
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

public final class MetricTransmitter {
    public final Context context;
    public final Object clientConfig;
    private final Object transmitter;

    public MetricTransmitter(Context context, dxf optionalTransmitter, Object clientConfig,
            ClearcutMetricSnapshotTransmitter defaultTransmitter) {
        this.context = context;
        this.clientConfig = clientConfig;
        this.transmitter = optionalTransmitter.e() ? optionalTransmitter.b() : defaultTransmitter;
    }

    public Object transmitter() {
        return transmitter;
    }
}
