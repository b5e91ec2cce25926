// Stand-in for the survey library's request headers: the user agent and the survey cookies.
package unnamed;

import android.content.Context;

public final class btr {
    private btr() {
    }

    public static HeaderMap a(Context context) {
        HeaderMap headers = new HeaderMap();
        headers.put("User-Agent", HatsInfo.USER_AGENT);
        return headers;
    }
}
