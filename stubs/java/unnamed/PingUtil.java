// Stand-in for the ads library's conversion ping (an ad host): pings are kept for tests, never sent.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PingUtil {
    public static final List<String> SENT = Collections.synchronizedList(new ArrayList<>());

    private PingUtil() {
    }

    public static void sendPing(String url) {
        SENT.add(url);
    }
}
