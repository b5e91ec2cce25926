// Stand-in for Play services' advertising-id client: an ad host, so there is no advertising id (a test may set one).
package unnamed;

import android.content.Context;

public final class bba {
    /** The id a test has set; null means no advertising id. */
    public static volatile String testId;

    /** The advertising id, or null. */
    public final String a;

    private bba(String id) {
        this.a = id;
    }

    public static bba a(Context context) throws java.io.IOException, bco, bcp {
        return new bba(testId);
    }
}
