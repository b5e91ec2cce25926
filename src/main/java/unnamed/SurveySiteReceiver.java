/*
 * Broadcast receiver that binds the survey to its activity when a matching site ID arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SurveySiteReceiver extends BroadcastReceiver {
    final SurveyTrigger owner;

    public SurveySiteReceiver(SurveyTrigger surveyTrigger) {
        owner = surveyTrigger;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("SiteId");
        Activity activity = (Activity) owner.activityRef.get();
        // The broadcast is ignored if the activity is gone, if the SiteId extra is missing, or if
        // it differs from the survey's ID; only a match calls bindActivity.
        if (activity == null || stringExtra == null || !stringExtra.equals(owner.surveyGate.getSurveyId())) {
            return;
        }
        owner.bindActivity(activity);
    }
}
