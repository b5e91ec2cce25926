package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Several small classes folded into one; the constructor picks the role:
 * <ul>
 *   <li>{@code MessageBus()}: the app's event bus. Subscribers of an event are told each post
 *       of it on the main thread, in the order they subscribed, with the post's Bundle.
 *   <li>{@code (SharedPreferences, SurveyEventSink)}: the store of the onboarding tutorials'
 *       shown flags.
 *   <li>{@code (Context)}: the accessibility state.
 *   <li>{@code (Object, Object)}: a pair.
 *   <li>{@code (Object, Object, Object)}: a session holder (feature handlers, camera config).
 *   <li>{@code (Object)}: a keyed store of pending onboarding entries.
 * </ul>
 */
public final class MessageBus implements AppEventBus {
    static final String PLACEMENT_SHOWN_KEY = "funcam_onboarding_placement_shown";
    static final String MANIPULATION_SHOWN_KEY = "funcam_onboarding_manipulation_shown";
    static final String ELEVATION_SHOWN_KEY = "funcam_onboarding_elevation_shown";

    private final Map<Event4, List<EventSubscription>> subscriptions = new HashMap<>();
    private Handler mainHandler;

    /** Tutorial store: its preferences. */
    public Object preferences;
    private Object eventSink;
    /** Accessibility state: the context asked. */
    private Context context;
    /** Pair: both values, also read as value/future and result. */
    public Object first;
    public Object second;
    public Object value;
    public Object future;
    public Object result;
    /** Session holder. */
    public Object featureRegistry;
    public Object cameraConfig;
    /** Pending onboarding entries by state, and the onboarding they complete. */
    public Object entries;
    private Object owner;

    public MessageBus() {
    }

    public MessageBus(SharedPreferences preferences, SurveyEventSink eventSink) {
        this.preferences = preferences;
        this.eventSink = eventSink;
    }

    public MessageBus(Context context) {
        this.context = context;
    }

    public MessageBus(Object first, Object second) {
        this.first = first;
        this.value = first;
        this.future = first;
        this.second = second;
        this.result = second;
    }

    public MessageBus(Object featureRegistry, Object cameraConfig, byte[] unused) {
        this.featureRegistry = featureRegistry;
        this.cameraConfig = cameraConfig;
    }

    public MessageBus(Object owner) {
        this.entries = new HashMap();
        this.owner = owner;
    }

    // Event bus.

    @Override
    public EventSubscription subscribe(Event4 event, ResultCallback3 handler) {
        EventSubscription subscription = new EventSubscription(this, event, handler, null, null, null);
        synchronized (subscriptions) {
            List<EventSubscription> list = subscriptions.get(event);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                subscriptions.put(event, list);
            }
            list.add(subscription);
        }
        return subscription;
    }

    public EventSubscription subscribe(Event4 event, Runnable handler) {
        return subscribe(event, result -> handler.run());
    }

    public EventSubscription subscribeWith(Event4 event, ResultCallback3 handler) {
        return subscribe(event, handler);
    }

    public EventSubscription subscribeLatest(Event4 event, ResultCallback3 handler) {
        return subscribe(event, handler);
    }

    /** The handler is told the next post only, then unsubscribed. */
    public EventSubscription subscribeOnce(Event4 event, Runnable handler) {
        EventSubscription[] holder = new EventSubscription[1];
        holder[0] = subscribe(event, result -> {
            holder[0].unsubscribe();
            handler.run();
        });
        return holder[0];
    }

    public void remove(EventSubscription subscription) {
        synchronized (subscriptions) {
            List<EventSubscription> list = subscriptions.get(subscription.event);
            if (list != null) {
                list.remove(subscription);
            }
        }
    }

    public void post(Event4 event) {
        post(event, new Bundle());
    }

    /** Tells the event's subscribers on the main thread: at once when called there. */
    public void post(Event4 event, Bundle extras) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, extras);
            return;
        }
        synchronized (subscriptions) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(() -> deliver(event, extras));
    }

    private void deliver(Event4 event, Bundle extras) {
        List<EventSubscription> list;
        synchronized (subscriptions) {
            list = subscriptions.get(event);
        }
        if (list == null) {
            return;
        }
        for (EventSubscription subscription : list) {
            // A subscription removed by an earlier handler of this post is not told.
            if (list.contains(subscription)) {
                subscription.handler.onResult(extras);
            }
        }
    }

    public void publish(Event4 event) {
        post(event);
    }

    public void publishWithExtras(Event4 event, Bundle extras) {
        post(event, extras);
    }

    public void send(Event4 event, Bundle extras) {
        post(event, extras);
    }

    public void record(Event4 event) {
        post(event);
    }

    public void logEvent(Event4 event) {
        post(event);
    }

    public void logEventWithDetails(Event4 event, Bundle extras) {
        post(event, extras);
    }

    // Tutorial store.

    private SharedPreferences prefs() {
        return (SharedPreferences) preferences;
    }

    public boolean isPlacementTutorialShown() {
        return prefs().getBoolean(PLACEMENT_SHOWN_KEY, false);
    }

    public boolean isManipulationTutorialShown() {
        return prefs().getBoolean(MANIPULATION_SHOWN_KEY, false);
    }

    public void setPlacementTutorialShown(boolean shown) {
        prefs().edit().putBoolean(PLACEMENT_SHOWN_KEY, shown).apply();
    }

    public void setManipulationTutorialShown(boolean shown) {
        prefs().edit().putBoolean(MANIPULATION_SHOWN_KEY, shown).apply();
    }

    public void setElevationTutorialShown(boolean shown) {
        prefs().edit().putBoolean(ELEVATION_SHOWN_KEY, shown).apply();
    }

    /** Complete once all three tutorials have been shown. */
    public boolean isTutorialCompleted() {
        return isPlacementTutorialShown() && isManipulationTutorialShown()
                && prefs().getBoolean(ELEVATION_SHOWN_KEY, false);
    }

    // Accessibility state.

    /** Whether a spoken-feedback service explores the screen by touch. */
    public boolean isAccessibilityEnabled() {
        AccessibilityManager manager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The tutorials are gestures on the camera view, which touch exploration takes over. */
    public boolean shouldSkipTutorials() {
        return isAccessibilityEnabled();
    }

    // Pending onboarding entries.

    /** Completes the onboarding state: it is no longer pending, and the onboarding moves on. */
    public void remove(Object key) {
        ((Map) entries).remove(key);
        if (owner instanceof OnboardingControl) {
            ((OnboardingControl) owner).advance((OnboardingState2) key);
        }
    }
}
