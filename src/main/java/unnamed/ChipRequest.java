/*
 * Chip request ordered by priority number, lowest first, then by timestamp, newest first on ties;
 * the timestamp must be set before comparing equal priorities.
 */
package unnamed;

import java.util.Date;

public final class ChipRequest implements Comparable {
    public final String tag;
    public int priority;
    public boolean sticky;
    public Date timestamp;

    @Override
    public final int compareTo(Object request) {
        int i;
        ChipRequest other = (ChipRequest) request;
        if (priority < other.priority) {
            i = -1;
        } else {
            if (priority <= other.priority) {
                Date date = timestamp;
                Date d = other.timestamp;
                // Negated so a later timestamp sorts first.
                return -date.compareTo(d);
            }
            i = 1;
        }
        return i;
    }

    public ChipRequest(String tag) {
        super();
        this.tag = tag;
    }
}
