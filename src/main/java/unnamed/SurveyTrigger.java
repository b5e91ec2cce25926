/*
 * Ties a weakly held Activity to a survey flow. registerReceiver adds one broadcast receiver to
 * the LocalBroadcastRegistry, then queues an id fetch with SurveyDownloadTask listening on its
 * future; unregisterReceiver removes those registry entries. bindActivity checks the SurveyGate,
 * shows a prompt for its survey id, and on a FragmentHostActivity stores the result in the
 * DeferredReadyFlag that getFlag returns.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SurveyTrigger implements ActivityFlagProvider, Lifecycle, ActivityBoundListener, VisibleLifecycleListener {
    public static final String TAG = SurveyTrigger.class.getSimpleName();
    /**
     * Held weakly so the trigger does not keep the activity alive; both register and unregister
     * return early once it has been collected.
     */
    public final WeakReference activityRef;
    private final HatsContext client;
    /**
     * One receiver object for the trigger's lifetime. The registry is keyed by it, so
     * unregisterReceiver can only find what registerReceiver stored if both pass this same
     * instance.
     */
    private final BroadcastReceiver hatsReceiver = new SurveySiteReceiver(this);
    public final SurveyGate surveyGate;
    private final DeferredReadyFlag fragmentCallbacks = new DeferredReadyFlag();

    public SurveyTrigger(Activity activity, HatsContext hatsContext, SurveyGate surveyGate, Clock lifecycleLogger) {
        this.activityRef = new WeakReference(activity);
        this.client = hatsContext;
        this.surveyGate = surveyGate;
        lifecycleLogger.addObserver(this);
    }

    @Override
    public final void bindActivity(Activity activity) {
        // An ineligible gate stops everything: no prompt, no markShown and no change to the flag.
        if (!this.surveyGate.isEligible()) {
            return;
        }
        PromptBuilder builder = PromptBuilders.forActivity(activity);
        builder.setSiteId(this.surveyGate.getSurveyId());
        // markShown runs before showSurvey, so the gate records a showing even when showSurvey
        // returns false.
        this.surveyGate.markShown();
        boolean showSurvey = SurveyUtils.showSurvey(builder.build());
        if (activity instanceof FragmentHostActivity) {
            this.fragmentCallbacks.setReady(showSurvey);
            // Only a shown survey adds a LifecycleCallbackRegistration, wrapping fragmentCallbacks
            // in an ObjectHolder, to the fragment manager's callback list. Per the cast, that list
            // is a CopyOnWriteArrayList, so adding during iteration does not throw.
            if (showSurvey) {
                ((CopyOnWriteArrayList) ((FragmentHostActivity) activity).getHostFragmentManager().lifecycleDispatcher.callbacks).add(new LifecycleCallbackRegistration(new ObjectHolder(fragmentCallbacks), null, null, null, null, null));
            }
        } else {
            // showSurvey has already run by this point; for other activities, only the flag update
            // and callback registration are skipped.
            String str = TAG;
            StringBuilder sb = new StringBuilder("Activity is not a FragmentActivity ");
            sb.append(String.valueOf(activity));
            Log.e(str, sb.toString());
        }
    }

    @Override
    public final void registerReceiver() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.libraries.hats20.SURVEY_DOWNLOADED");
        LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance(activity);
        BroadcastReceiver receiver = this.hatsReceiver;
        synchronized (registry.receivers) {
            ReceiverRecord record = new ReceiverRecord(intentFilter, receiver);
            // A receiver registered twice gets a second record: its list and the action's list
            // each grow to two, and unregisterReceiver later removes both.
            ArrayList records = (ArrayList) registry.receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                registry.receivers.put(receiver, records);
            }
            records.add(record);
            // Index the record under each action of the filter
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList entries = (ArrayList) registry.actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    registry.actions.put(action, entries);
                }
                entries.add(record);
            }
        }
        // The fetch is queued only after the receiver is in the registry. HatsIdFetcher gets the
        // same future that SurveyDownloadTask listens on.
        HatsContext hatsContext = this.client;
        TaskFuture future = TaskFuture.create();
        SingleThreadExecutor.INSTANCE.execute(new HatsIdFetcher(hatsContext, future));
        future.addListener(new SurveyDownloadTask(this, future), NoOpCallback.INSTANCE);
    }

    @Override
    public final void unregisterReceiver() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            try {
                LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance(activity);
                BroadcastReceiver receiver = this.hatsReceiver;
                synchronized (registry.receivers) {
                    ArrayList records = (ArrayList) registry.receivers.remove(receiver);
                    if (records == null) {
                        return;
                    }
                    // Mark each record of the receiver dead and drop it from the per-action lists
                    for (int i = records.size() - 1; i >= 0; i--) {
                        ReceiverRecord record = (ReceiverRecord) records.get(i);
                        record.dead = true;
                        for (int j = 0; j < record.filter.countActions(); j++) {
                            String action = record.filter.getAction(j);
                            ArrayList entries = (ArrayList) registry.actions.get(action);
                            if (entries != null) {
                                // Walking backwards lets remove(k) run without shifting entries
                                // not yet visited.
                                for (int k = entries.size() - 1; k >= 0; k--) {
                                    ReceiverRecord entry = (ReceiverRecord) entries.get(k);
                                    if (entry.receiver == receiver) {
                                        entry.dead = true;
                                        entries.remove(k);
                                    }
                                }
                                // An action left with no records is dropped, so the actions map
                                // keeps no empty lists.
                                if (entries.size() <= 0) {
                                    registry.actions.remove(action);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is logged and swallowed, so unregistering does not throw to its
                // caller.
                Log.e(TAG, "Error unregistering hats broadcast receiver.", e);
            }
        }
    }

    @Override
    public final VisibilityListener getFlag() {
        // Returns the same DeferredReadyFlag that bindActivity sets, so its state reflects the
        // latest showSurvey result once an activity has been bound.
        return this.fragmentCallbacks;
    }
}
