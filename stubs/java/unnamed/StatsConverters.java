// Stand-in for the performance library's health-stats timer converter: named timers to timer messages, and their differences by name.
package unnamed;

import android.os.health.TimerStat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatsConverters {
    public static final StatsConverters a = new StatsConverters();

    private StatsConverters() {
    }

    /** One timer message per named timer; idle timers are left out. */
    public List d(Map<String, TimerStat> timers) {
        List<TimerStats> out = new ArrayList<>();
        for (Map.Entry<String, TimerStat> entry : timers.entrySet()) {
            TimerStats timer = ThemeStatsUtils.buildTimer(entry.getKey(), entry.getValue());
            if (timer != null) {
                out.add(timer);
            }
        }
        return out;
    }

    /** Each current timer less the previous one of the same name; unchanged timers are left out. */
    public List e(List current, List previous) {
        Map<String, TimerStats> byName = new HashMap<>();
        for (Object o : previous) {
            TimerStats timer = (TimerStats) o;
            byName.put(nameOf(timer), timer);
        }
        List<TimerStats> out = new ArrayList<>();
        for (Object o : current) {
            TimerStats timer = (TimerStats) o;
            TimerStats before = byName.get(nameOf(timer));
            TimerStats delta = before == null ? timer : ThemeStatsUtils.subtractTimer(timer, before);
            if (delta != null) {
                out.add(delta);
            }
        }
        return out;
    }

    private static String nameOf(TimerStats timer) {
        return timer.d == null ? "" : timer.d.c;
    }
}
