// Stand-in for the survey library's per-site cache of downloaded surveys (in the app's preferences).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SurveyDataCache {
    /** A stored survey stays valid this long. */
    static final long EXPIRY_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public final SharedPreferences preferences;

    private SurveyDataCache(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.libraries.hats20", Context.MODE_PRIVATE);
    }

    public static SurveyDataCache getInstance(Context context) {
        return new SurveyDataCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static String prefKey(String siteId, String key) {
        return siteId + "_" + key;
    }

    /** Keeps a download's answer: its response code (0 = a survey) and the survey. */
    public void storeSurvey(String siteId, int responseCode, String content) {
        SharedPreferences.Editor editor = preferences.edit()
                .putInt(prefKey(siteId, "RESPONSE_CODE"), responseCode)
                .putLong(prefKey(siteId, "EXPIRATION_DATE"), System.currentTimeMillis() + EXPIRY_MILLIS);
        if (content != null) {
            editor.putString(prefKey(siteId, "CONTENT"), content);
        }
        editor.apply();
    }

    public void clearIfExpired(String siteId) {
        long expiry = preferences.getLong(prefKey(siteId, "EXPIRATION_DATE"), -1L);
        if (expiry != -1L && System.currentTimeMillis() > expiry) {
            removeSurveyData(siteId);
        }
    }

    public void removeSurveyData(String siteId) {
        preferences.edit()
                .remove(prefKey(siteId, "RESPONSE_CODE"))
                .remove(prefKey(siteId, "CONTENT"))
                .remove(prefKey(siteId, "EXPIRATION_DATE"))
                .apply();
    }
}
