// Stand-in for the measurement library's preferences: the measurement prefs file and the values kept in it.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {
    /** A stored long. */
    public final class LongValue {
        private final String key;

        LongValue(String key) {
            this.key = key;
        }

        public long get() {
            return getPreferences().getLong(key, 0L);
        }

        public void set(long value) {
            getPreferences().edit().putLong(key, value).apply();
        }

        public void b(long value) {
            set(value);
        }
    }

    /** A stored boolean. */
    public final class BooleanValue {
        private final String key;

        BooleanValue(String key) {
            this.key = key;
        }

        public void a(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }

        public boolean b() {
            return getPreferences().getBoolean(key, false);
        }
    }

    /** A stored string. */
    public final class StringValue {
        private final String key;

        StringValue(String key) {
            this.key = key;
        }

        public String a() {
            return getPreferences().getString(key, null);
        }

        public void set(String value) {
            getPreferences().edit().putString(key, value).apply();
        }
    }

    /** Sessions end after this long in the background. */
    static final long SESSION_TIMEOUT_MILLIS = 30L * 60 * 1000;

    private final Context context;
    public final BooleanValue k = new BooleanValue("start_new_session");
    public final LongValue n = new LongValue("last_pause_time");
    public final StringValue s = new StringValue("first_open_referrer");
    public final StringValue lastReferrer = new StringValue("referrer");
    public final LongValue referrerTimestamp = new LongValue("referrer_timestamp");
    public final LongValue installReferrerTimestamp = new LongValue("install_referrer_timestamp");
    public final StringValue appInstanceId = new StringValue("app_instance_id");

    /** The user's consent to analytics storage: granted unless revoked. */
    public final class Consent {
        public boolean allowsAnalyticsStorage() {
            return getPreferences().getBoolean("analytics_storage_consent", true);
        }
    }

    public Consent getConsent() {
        return new Consent();
    }
    public final PrefLong engagementTime;

    public PrefsProvider(Context context) {
        this.context = context;
        this.engagementTime = new PrefLong(this, "last_engagement_time", 0L);
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    /** Whether a session that paused at the stored time has timed out by {@code now}. */
    public boolean h(long now) {
        return now - n.get() > SESSION_TIMEOUT_MILLIS;
    }
}
