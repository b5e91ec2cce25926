// Stand-in for the survey library's cookie store: cookies the survey server set, by host.
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class HatsCookieStore {
    private final Map<String, String> cookies = new HashMap<>();

    public synchronized String getCookie(String url) {
        return cookies.get(Uri.parse(url).getHost());
    }

    public synchronized void setCookie(String url, String cookie) {
        if (cookie != null) {
            cookies.put(Uri.parse(url).getHost(), cookie);
        }
    }
}
