/*
 * Holds results by UUID, a listener list and three ExpiringSet timers built on one executor. The
 * constructor pairs names to settings crosswise: recognizeExpiry runs on the track duration,
 * trackExpiry on the gleam duration, and gleamExpiry on the recognize duration. Expiry reports
 * from recognizeExpiry notify the listeners, those from gleamExpiry drop the ids from
 * resultsByUuid, and trackExpiry gets no listener. create validates the durations before
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExpiringResultStore {
    public ExpiringResultStore(TimingSettings settings, ScheduledExecutorService service) {
        this.recognizeExpiry = ExpiringSet.create(settings.trackUnit, settings.trackDuration, service);
        this.trackExpiry = ExpiringSet.create(settings.gleamUnit, settings.gleamDuration, service);
        this.gleamExpiry = ExpiringSet.create(settings.recognizeUnit, settings.recognizeDuration, service);
        synchronized (lock) {
            // Listeners are installed while holding lock; kind 1 notifies listeners of expired
            // ids, and kind 0 removes them from resultsByUuid.
            recognizeExpiry.listener = new ExpiryCallback(this, 1);
            gleamExpiry.listener = new ExpiryCallback(this, 0);
        }
    }

    /**
     * The recognize duration is fixed at 30 s, and both caller durations must not exceed it when
     * compared in nanoseconds: 3 SECONDS passes, while 31 SECONDS throws IllegalArgumentException.
     * Null track or gleam units throw NullPointerException.
     */
    public static ExpiringResultStore create(long trackDuration, TimeUnit trackUnit, long gleamDuration, TimeUnit gleamUnit, ScheduledExecutorService service) {
        TimeUnit recognizeUnit = TimeUnit.MILLISECONDS;
        long recognizeDuration = defaultDurationMillis;
        if (recognizeUnit == null) {
            throw new NullPointerException("Null recognizeUnit");
        }
        if (trackUnit == null) {
            throw new NullPointerException("Null trackUnit");
        }
        if (gleamUnit == null) {
            throw new NullPointerException("Null gleamUnit");
        }
        TimingSettings settings = new TimingSettings(recognizeDuration, recognizeUnit, trackDuration, trackUnit, gleamDuration, gleamUnit);
        Preconditions.checkArgument(settings.trackUnit.toNanos(settings.trackDuration) <= settings.recognizeUnit.toNanos(settings.recognizeDuration));
        Preconditions.checkArgument(settings.gleamUnit.toNanos(settings.gleamDuration) <= settings.recognizeUnit.toNanos(settings.recognizeDuration));
        return new ExpiringResultStore(settings, service);
    }

    /**
     * 30 seconds, that is 30000 ms.
     */
    static final long defaultDurationMillis = TimeUnit.SECONDS.toMillis(30L);

    /**
     * Copy-on-write lets the expiry callback iterate listeners while others are added or removed.
     */
    public final List listeners = new CopyOnWriteArrayList();

    public final Map resultsByUuid = new ConcurrentHashMap();

    /**
     * Held while installing listeners and by BarcodeScanner.reset while it clears the map and the
     * sets.
     */
    public final Object lock = new Object();

    public final ExpiringSet recognizeExpiry;

    public final ExpiringSet trackExpiry;

    public final ExpiringSet gleamExpiry;
}
