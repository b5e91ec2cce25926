// Stand-in for the Clearcut logging client (an analytics host): keeps each logged event for tests, uploads nothing.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClearcutClient {
    /** Every event logged through any client, in order. */
    public static final List<LogEventBuilder> LOGGED = Collections.synchronizedList(new ArrayList<>());

    public final String logSource;
    public final ClearcutAccounts accounts;

    public ClearcutClient(Context context, String logSource, ClearcutApi api, ClearcutAccounts accounts,
            ClearcutContextSource contextSource) {
        this.logSource = logSource;
        this.accounts = accounts;
    }

    /** Starts an event that carries {@code message}. */
    public LogEventBuilder newEvent(Object message) {
        return new LogEventBuilder(this, message);
    }
}
