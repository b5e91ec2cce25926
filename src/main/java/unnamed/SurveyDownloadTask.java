/*
 * Runnable that, while its survey's activity is still reachable, waits for the ID future and, when
 * it holds a value, decides whether to fetch a survey. It builds survey options from the survey
 * ID, the fetched ID and the app version, then turns them into a SurveyUrl. It stops if the site
 * is "-1", if a survey is already running, or if a response code for the site is already cached.
 * Otherwise, provided the app holds the INTERNET permission, it queues a network request on a
 * shared thread pool that is created on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SurveyDownloadTask implements Runnable {
    public final eon idFuture;
    public final SurveyTrigger survey;

    public SurveyDownloadTask(SurveyTrigger surveyTrigger, eon taskFuture) {
        survey = surveyTrigger;
        idFuture = taskFuture;
    }

    @Override
    public final void run() {
        SurveyTrigger surveyTrigger = survey;
        eon taskFuture = idFuture;
        // If activityRef no longer yields an activity, the task does nothing.
        Activity activity = (Activity) surveyTrigger.activityRef.get();
        if (activity != null) {
            try {
                // get blocks this thread until idFuture completes; an interrupt or a failed future
                // is logged by the catch below.
                dxf optional = (dxf) taskFuture.get();
                // When e() is false nothing is requested.
                if (optional.e()) {
                    Context applicationContext = activity.getApplicationContext();
                    surveyTrigger.surveyGate.getSurveyId();
                    String str = (String) optional.b();
                    SurveyOptionsBuilder surveyOptionsBuilder = new SurveyOptionsBuilder(applicationContext);
                    // A fresh builder has no site. If it is already set, the
                    // UnsupportedOperationException below is thrown.
                    if (surveyOptionsBuilder.site == null) {
                        surveyOptionsBuilder.site = surveyTrigger.surveyGate.getSurveyId();
                        surveyOptionsBuilder.adId = str;
                        // The site context is "vn=" followed by the app's versionName.
                        String format = String.format("vn=%s", ObjectHolder.getPackageInfo2(applicationContext).versionName);
                        if (format == null) {
                            throw new NullPointerException("Site context was missing.");
                        }
                        // Longer contexts are only warned about, not trimmed: a 1200-character
                        // value is still stored.
                        if (format.length() > 1000) {
                            Log.w("HatsLibDownloadRequest", "Site context was longer than 1000 chars, please trim it down.");
                        }
                        surveyOptionsBuilder.sc = format;
                        // hasShown marks the builder as consumed, so building it a second time throws.
                        if (surveyOptionsBuilder.hasShown) {
                            throw new IllegalStateException("Cannot reuse Builder instance once instantiated");
                        }
                        surveyOptionsBuilder.hasShown = true;
                        // If getSurveyId returned null, site becomes "-1" here and the task
                        // returns at the "-1" check without any request.
                        if (surveyOptionsBuilder.site == null) {
                            surveyOptionsBuilder.site = "-1";
                        }
                        if (surveyOptionsBuilder.adId == null) {
                            throw new NullPointerException("Advertising ID was missing.");
                        }
                        SurveyUrl surveyUrl = new SurveyUrl(surveyOptionsBuilder);
                        HatsController.getInstance();
                        if ("-1".equals(surveyUrl.site)) {
                            return;
                        }
                        // While a survey is running, the request is skipped. The check and the request
                        // happen under the same lock.
                        synchronized (DefaultSurveyController.surveyRunning) {
                            if (DefaultSurveyController.surveyRunning.get()) {
                                return;
                            }
                            // Expired cached entries for the site are cleared before the response
                            // code is read, so only a current code can stop the request.
                            SurveyDataCache surveyData = SurveyDataCache.getInstance(surveyUrl.context);
                            surveyData.clearIfExpired(surveyUrl.site);
                            String str2 = surveyUrl.site;
                            // -1 means no code is stored; any other stored value ends the task
                            // without a network request.
                            int i = surveyData.preferences.getInt(SurveyDataCache.prefKey(str2, "RESPONSE_CODE"), -1);
                            if (i == -1) {
                                String.format("Checking if survey exists, Site ID %s was not in shared preferences.", str2);
                            } else {
                                String.format("Checking if survey exists, Site ID %s has response code %d in shared preferences.", str2, Integer.valueOf(i));
                                if (i != -1) {
                                    return;
                                }
                            }
                            // 0 is PackageManager.PERMISSION_GRANTED; without the permission only
                            // an error is logged.
                            if (surveyUrl.context.checkCallingOrSelfPermission("android.permission.INTERNET") == 0) {
                                cxw request = new cxw(new bsx(surveyUrl, surveyData), surveyUrl.buildUri(), btr.a(surveyUrl.context));
                                // The pool is built only when bte.b is unset, and that is checked
                                // again while holding bte.a.
                                if (bte.b == null) {
                                    synchronized (bte.a) {
                                        if (bte.b == null) {
                                            // Because the LinkedBlockingQueue is unbounded,
                                            // ThreadPoolExecutor keeps to its single core thread
                                            // and runs queued requests one after another;
                                            // allowCoreThreadTimeOut lets that thread end after 30
                                            // idle seconds.
                                            bte.b = new ThreadPoolExecutor(1, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), new biy(2, (char[]) null));
                                            ((ThreadPoolExecutor) bte.b).allowCoreThreadTimeOut(true);
                                        }
                                    }
                                }
                                bte.b.execute(new bsy(request, 0, null, null));
                                return;
                            }
                            Log.e("HatsLibClient", "Application does not have internet permission. Cannot make network request.");
                            return;
                        }
                    }
                    throw new UnsupportedOperationException("Currently don't support multiple site IDs.");
                }
            } catch (InterruptedException | ExecutionException e) {
                Log.e(SurveyTrigger.TAG, "Failed to get id for survey download.", e);
            }
        }
    }
}
