/*
 * Tracks which onboarding tutorials remain, reading and writing their shown flags in a store and
 * telling listeners of the recomputed states. States start as UNINITIALIZED, and start() must run
 * while that is the only state; it adjusts flags without recomputing. advance() and refresh() mark
 * tutorials shown, recompute the states in tutorial order and notify every listener, while exit()
 * logs why onboarding was left.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;

public final class OnboardingManager implements OnboardingControl {
    private final MessageBus store;
    private final EventLogger analytics;
    private final SurveyEventSink logger;
    private final MessageBus featureFlags;
    private ImmutableSet currentStates;
    /**
     * Adding the same listener twice keeps one entry.
     */
    private final HashSet listeners;
    private final boolean autoDismiss;

    public OnboardingManager(MessageBus store, EventLogger analytics, SurveyEventSink logger, MessageBus featureFlags, Context context, boolean autoDismiss, byte[] firstUnused, byte[] secondUnused, byte[] thirdUnused, byte[] fourthUnused) {
        this.store = store;
        this.analytics = analytics;
        this.logger = logger;
        this.featureFlags = featureFlags;
        // Listeners are told in the order they were added: the presenter takes the states before
        // the visibility observer asks it what shows.
        listeners = new java.util.LinkedHashSet();
        // Until advance or refresh recomputes, this lone state is what start requires.
        currentStates = ImmutableSet.of(OnboardingState.UNINITIALIZED);
        new MessageBus(context);
        this.autoDismiss = autoDismiss;
    }

    /**
     * Yields exactly one state: PLACEMENT_TUTORIAL, else MANIPULATION_TUTORIAL, else
     * ELEVATION_TUTORIAL while its preference flag is false, else COMPLETE.
     */
    private ImmutableSet computeStates() {
        Checks.checkNotNull(store);
        if (!store.isPlacementTutorialShown()) {
            return ImmutableSet.of(OnboardingState.PLACEMENT_TUTORIAL);
        } else if (!store.isManipulationTutorialShown()) {
            return ImmutableSet.of(OnboardingState.MANIPULATION_TUTORIAL);
        } else {
            ImmutableSetBuilder setBuilder = ImmutableSet.builder();
            if (!((SharedPreferences) store.preferences).getBoolean("funcam_onboarding_elevation_shown", false)) {
                setBuilder.add(OnboardingState.ELEVATION_TUTORIAL);
            }
            ImmutableSet<OnboardingState> states = setBuilder.build();
            if (!states.isEmpty()) {
                return states;
            }
            return ImmutableSet.of(OnboardingState.COMPLETE);
        }
    }

    @Override
    public final void addListener(OnboardingListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void advance(OnboardingState2 state) {
        Checks.checkArgument(state instanceof OnboardingState);
        // Cases are enum ordinals: 1 placement, 2 manipulation, 3 elevation, so reordering
        // OnboardingState changes them. COMPLETE returns without notifying, and UNINITIALIZED only
        // recomputes and notifies.
        switch (((OnboardingState) state).ordinal()) {
            case 1:
                store.setPlacementTutorialShown(true);
                break;
            case 2:
                store.setManipulationTutorialShown(true);
                break;
            case 3:
                store.setElevationTutorialShown(true);
                break;
            case 4:
                return;
        }
        ImmutableSet states = currentStates = computeStates();
        for (OnboardingListener listener : (HashSet<OnboardingListener>) listeners) {
            listener.onStateAdvanced(state, states);
        }
    }

    @Override
    public final void start() {
        // Runs only when UNINITIALIZED is the sole state, so it must come before any advance or
        // refresh.
        if (!currentStates.contains(OnboardingState.UNINITIALIZED) || currentStates.size() > 1) {
            Log.w("Ornament.FunOnbrdngCntrl", "Expected activeStates to only contain UNINITIALIZED. Returning.");
            return;
        }
        if (autoDismiss) {
            setTutorialsShown(true);
        }
        // Placement already shown also marks manipulation shown; states are not recomputed until
        // advance or refresh.
        if (store.isPlacementTutorialShown()) {
            store.setManipulationTutorialShown(true);
        }
    }

    /**
     * Sets all three flags to the same value, so false makes every tutorial pending again.
     */
    public final void setTutorialsShown(boolean shouldShow) {
        store.setPlacementTutorialShown(shouldShow);
        store.setManipulationTutorialShown(shouldShow);
        store.setElevationTutorialShown(shouldShow);
    }

    @Override
    public final void exit(int reason) {
        // Logs only while the placement or manipulation tutorial is active.
        if (!currentStates.contains(OnboardingState.PLACEMENT_TUTORIAL) && !currentStates.contains(OnboardingState.MANIPULATION_TUTORIAL)) {
            return;
        }
        Bundle eventParams = new Bundle();
        // Reason 0 throws a NullPointerException; 1 to 4 map to the names below, and any other
        // value logs the string "null".
        if (reason == 0) {
            throw null;
        }
        eventParams.putString("exit_reason", reason == 1 ? "UNKNOWN" : reason == 2 ? "CLOSE_BUTTON" : reason == 3 ? "BACK_BUTTON" : reason == 4 ? "MODE_SWITCHER" : "null");
        analytics.logEvent("exited_welcome_onboarding", eventParams);


        SurveyEventSink delegate = logger;
        MessageBuilder assetIdBuilder = SurveyFlagsProto.DEFAULT_INSTANCE.createBuilder();
        // The builder's copy-on-write step runs before eventCode is written to its instance.
        if (assetIdBuilder.isBuilt) {
            assetIdBuilder.copyOnWrite();
            assetIdBuilder.isBuilt = false;
        }
        SurveyFlagsProto flagsProto = (SurveyFlagsProto) assetIdBuilder.instance;
        flagsProto.eventCode = TextUtilsKt.toProtoIndex(9);
        delegate.onEventFinished(assetIdBuilder, 24);
    }

    @Override
    public final void refresh() {
        // Skipping marks only manipulation and elevation shown, so PLACEMENT_TUTORIAL still
        // results while placement is unshown.
        if (featureFlags.shouldSkipTutorials()) {
            store.setManipulationTutorialShown(true);
            store.setElevationTutorialShown(true);
        }
        ImmutableSet states = currentStates = computeStates();
        for (OnboardingListener listener : (HashSet<OnboardingListener>) listeners) {
            listener.onStatesUpdated(states);
        }
    }

    @Override
    public final void release() {
    }
}
