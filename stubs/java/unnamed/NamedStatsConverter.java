// Stand-in for the performance library's converter of named nested health stats: the names of the entries present.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NamedStatsConverter {
    /** The name of each nested entry. */
    public List convert(Map<String, ?> stats) {
        List<StatsName> out = new ArrayList<>();
        for (String name : stats.keySet()) {
            out.add(ThemeStatsUtils.buildStatsName(name));
        }
        return out;
    }

    /** The entries present now: a nested entry has no count to subtract. */
    public List e(List current, List previous) {
        return current;
    }
}
