/*
 * Keeps a live view of the suggestion context and records in pendingChanges every signal that has
 * drifted from the snapshot in contextData. It registers with sceneProvider for scene events and
 * with the clock as an observer. updateSuggestions, called with one AR frame at a time, refreshes
 * scenes, face count, date, time and visible assets and flags each signal that differs. Removal
 * and scene-clear events refresh asset handles and the string-id map, and onPause empties the used
 * assets. onResume starts a locality lookup that feeds the debug overlay text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;
import com.google.vr.apps.ornament.app.suggestions.FetchAddressIntentService;

import java.text.DateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SuggestionContextTracker
        implements SceneListener, Lifecycle, Resettable, LifecycleListener2 {
    /**
     * Starts as the all-default snapshot, so the first comparisons run against zero dates and
     * times and empty collections.
     */
    public SuggestionContextData contextData =
            SuggestionContextData.createDefault().build();

    /**
     * Being a set, this holds each signal at most once however many frames flag it. Nothing in
     * this class removes entries.
     */
    public final Set<ContextSignal> pendingChanges = new HashSet<>();

    /**
     * Rebuilt on every updateSuggestions call from the scene assets whose description restricts
     * suggestions to related ones.
     */
    public final Set restrictedAssetIds = new HashSet<>();
    private final SceneInterface sceneProvider;
    public final ViewSizeDeterminer sceneScores;
    private final DebugOverlayData debugOverlayData;
    private final SessionController visibleAssetsSource;
    private final DateFormat timeFormat;
    /**
     * Holds the uniqueAssetId of every scene asset after refreshAssetHandles, for comparison with
     * contextData.assetsInScene.
     */
    public final Set usedAssetHandles;
    /**
     * Cleared in onPause and compared with contextData.usedAssets.
     */
    public final Set usedAssetIds;

    /**
     * Ids of the scene assets whose handle is in the visibleAssetsSource view, rebuilt on every
     * frame.
     */
    public final Set visibleAssetIds = new HashSet<>();
    public final Map stringIdsToHandles = new HashMap<>();
    private final Set assetIdsInScene = new HashSet<>();

    /**
     * Counts frames in which no face had zero width. From 10 on, numberOfFaces is refreshed on
     * every such frame.
     */
    public int frameCount;
    /**
     * While true, scenes and faces are flagged whenever they are computed; the flag is cleared
     * once both signals are pending.
     */
    public boolean firstRun;
    public int numberOfFaces;
    private final Activity activity;
    /** The place of the last known location, from FetchAddressIntentService; null until it answers. */
    public String locality;

    /**
     * Each static getter builds a fresh Calendar in the default time zone, so separate calls can
     * straddle a minute or day boundary.
     */
    public static final int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static final int getDayOfWeek() {
        // Returns 1 (Sunday) to 7 (Saturday), the range the day-name switch in updateSuggestions
        // accepts.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static final int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static final int getMinutes() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static final int getMonth() {
        // Zero-based, with January as 0, which is why the overlay text adds 1.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Rebuilds usedAssetHandles from the current scene assets and flags ASSETS_IN_SCENE when the
     * result differs from the snapshot. Assets sharing one uniqueAssetId collapse into a single
     * entry.
     */
    private final void refreshAssetHandles() {
        List assets = this.sceneProvider.getAssets();
        this.usedAssetHandles.clear();
        Iterator<SceneAsset> assetIterator = ((List<SceneAsset>) assets).iterator();

        while (assetIterator.hasNext()) {
            SceneAsset asset = assetIterator.next();
            asset.getDescription();
            this.usedAssetHandles.add(asset.getDescription().uniqueAssetId);
        }

        if (! this.contextData.assetsInScene.equals(this.usedAssetHandles)) {
            this.pendingChanges.add(ContextSignal.ASSETS_IN_SCENE);
        }

    }

    /**
     * Uses the time format chosen at construction, which follows the device's 12- or 24-hour
     * setting.
     */
    public final String formatTime() {
        Date now = Calendar.getInstance().getTime();
        return this.timeFormat.format(now);
    }

    @Override
    public final void onAssetAdded(SceneAsset asset) {
    }

    /**
     * Of the single-asset events, only removal refreshes usedAssetHandles; add, update, hide and
     * select do nothing here.
     */
    @Override
    public final void onAssetRemoved(SceneAsset asset) {
        this.refreshAssetHandles();
    }

    @Override
    public final void onAssetUpdated(SceneAsset asset) {
    }

    @Override
    public final void onSceneChanged() {
    }

    /**
     * Rebuilds assetIdsInScene from the scene's handles, then drops map entries whose handle is
     * gone, and flags STRING_IDS_TO_HANDLES if the map now differs from the snapshot.
     */
    @Override
    public final void onSceneCleared() {
        this.refreshAssetHandles();
        List assets = this.sceneProvider.getAssets();
        this.assetIdsInScene.clear();
        Iterator<SceneAsset> assetIterator = ((List<SceneAsset>) assets).iterator();

        Iterator entryIterator;
        while (assetIterator.hasNext()) {
            SceneAsset asset = assetIterator.next();
            this.assetIdsInScene.add(asset.getHandle());
        }

        entryIterator = this.stringIdsToHandles.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (! this.assetIdsInScene.contains(entry.getValue())) {
                // Removal has to go through the iterator; removing from the map inside this loop
                // would throw ConcurrentModificationException.
                entryIterator.remove();
            }
        }

        this.updateStringIdChanges();
    }

    /** Asks FetchAddressIntentService for the address of the last known location. */
    @Override
    public final void onResume() {
        Location location;
        try {
            location = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException e) {
            // Without location permission getLastKnownLocation throws SecurityException. The
            // lookup is then skipped and locality keeps its last value.
            return;
        }
        if (location == null) {
            // With no cached fix there is nothing to look up.
            return;
        }
        // The receiver runs on the main looper, so locality is written on the UI thread.
        ResultReceiver receiver = new ResultReceiver(new Handler(activity.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Code 0 carries the locality. Any other code carries an error message, which is
                // only logged.
                if (resultCode == 0) {
                    locality = resultData.getString("com.google.vr.apps.ornament.app.suggestionsLOCALITY");
                } else {
                    Log.w("Ornament.SuggestionContext", resultData.getString(
                            "com.google.vr.apps.ornament.app.suggestions.RESULT_ERROR_KEY"));
                }
            }
        };
        activity.startService(new Intent(activity, FetchAddressIntentService.class)
                .putExtra("com.google.vr.apps.ornament.app.suggestions.RECEIVER", receiver)
                .putExtra("com.google.vr.apps.ornament.app.suggestions.LOCATION_DATA_EXTRA", location)
                .putExtra("com.google.vr.apps.ornament.app.suggestions.LANGUAGE_TAG_DATA_EXTRA",
                        Locale.getDefault().toLanguageTag()));
    }

    @Override
    public final void onPause() {
        // Leaving the screen empties usedAssetIds. USED_ASSETS is flagged unless the snapshot's
        // usedAssets already equals that empty set.
        this.usedAssetIds.clear();
        if (! this.contextData.usedAssets.equals(this.usedAssetIds)) {
            this.pendingChanges.add(ContextSignal.USED_ASSETS);
        }

    }

    @Override
    public final void onAssetHidden(SceneAsset asset) {
    }

    @Override
    public final void onAssetReplaced() {
    }

    @Override
    public final void onAssetSelected(SceneAsset asset) {
    }

    /**
     * Compares with EntityTypeSets.mapsEqual, as SuggestionContextData.equals does, so change
     * detection and snapshot equality agree.
     */
    public final void updateStringIdChanges() {
        if (! EntityTypeSets.mapsEqual(this.contextData.stringIdsToHandles, this.stringIdsToHandles)) {
            this.pendingChanges.add(ContextSignal.STRING_IDS_TO_HANDLES);
        }

    }

    /**
     * Refreshes every signal from one AR frame and returns true when any change is pending. Scene
     * detection runs only when the annotation round is 0 (a new result of the image labeller,
     * FaceSentimentTracker); otherwise the previous scene snapshot stays in sceneScores.listener.
     */
    public final boolean updateSuggestions(ArFrame frame) {
        boolean sceneFlag;
        boolean facesFlag;
        ViewSizeDeterminer sceneScores = this.sceneScores;
        AnnotationList annotationList = frame.annotationList;
        // A missing list is treated as DEFAULT, so its round decides whether detection runs.
        if (annotationList == null) {
            annotationList = AnnotationList.DEFAULT;
        }

        if (annotationList.round != 0) {
            sceneFlag = false;
        } else {
            ((BitSet) sceneScores.callbacks).clear();
            AnnotationList currentList = frame.annotationList;
            if (currentList == null) {
                currentList = AnnotationList.DEFAULT;
            }

            // When the frame has no annotation list, no label is matched and the stored scene set
            // ends up empty.
            if (frame.annotationList != null) {
                for (Annotation2 annotation : (Iterable<Annotation2>) currentList.items) {
                    WeightedLabel label = (WeightedLabel) ((ebi) sceneScores.view).get(annotation.subtitle);
                    // An annotation counts only when its subtitle maps to a WeightedLabel and its
                    // weight reaches that label's minScore. Example: with minScore 0.6, a weight
                    // of 0.7 sets the label's scene bit and 0.5 does not.
                    if (label != null && annotation.weight >= label.minScore) {
                        ((BitSet) sceneScores.callbacks).set(label.sceneIndex);
                        String labelName = PlaceTypes.labelAt(label.sceneIndex);
                        Log.i("Ornament.SceneDetector",
                                String.format("Matched %s with score %f to scene %s", annotation.title,
                                        Float.valueOf(annotation.weight), labelName));
                    }
                }
            }

            Object detectedScenes = new BitSetWrapper((BitSet) ((BitSet) sceneScores.callbacks).clone());
            sceneScores.listener = detectedScenes;
            sceneFlag = true;
        }

        // Looks for a face with width 0. If one is found, numberOfFaces takes the list size and
        // faces are flagged at once. Otherwise frameCount grows, and from the tenth such frame on
        // numberOfFaces is refreshed each frame. Example: an empty face list never matches, so on
        // the tenth frame numberOfFaces becomes 0.
        List viewports = frame.faces;
        int n = 0;

        while (true) {
            if (n >= viewports.size()) {
                ++this.frameCount;
                if ((long) this.frameCount >= 10L) {
                    this.numberOfFaces = viewports.size();
                    facesFlag = true;
                    break;
                }

                facesFlag = false;
                break;
            }

            if (((Viewport) viewports.get(n)).width == 0) {
                this.numberOfFaces = viewports.size();
                facesFlag = true;
                break;
            }

            ++n;
        }

        // This reads the stored scene snapshot, which dates from an earlier frame when detection
        // did not run. Each label is followed by ", ", and the list ends with a newline.
        BitSetWrapper currentScenes = (BitSetWrapper) sceneScores.listener;
        String scenes = "";
        boolean empty = currentScenes.bits.isEmpty();
        if (! empty) {
            String sceneList = "";
            for (int sceneIndex = currentScenes.nextSetBit(0); sceneIndex >= 0;
                    sceneIndex = currentScenes.nextSetBit(sceneIndex + 1)) {
                sceneList = sceneList + PlaceTypes.labelAt(sceneIndex) + ", ";
            }

            scenes = "".concat(sceneList.concat("\n"));
        }

        int dayOfWeek = getDayOfWeek();
        String dayName;
        // Maps Calendar's 1 to 7 to English day names; any other value throws.
        switch (dayOfWeek) {
            case 1:
                dayName = "Sunday";
                break;
            case 2:
                dayName = "Monday";
                break;
            case 3:
                dayName = "Tuesday";
                break;
            case 4:
                dayName = "Wednesday";
                break;
            case 5:
                dayName = "Thursday";
                break;
            case 6:
                dayName = "Friday";
                break;
            case 7:
                dayName = "Saturday";
                break;
            default:
                throw new IllegalArgumentException("Invalid parameter value: " + dayOfWeek);
        }

        // Example: with no scenes on Tuesday, 3 March, this gives "Tuesday 3/3". With locality "X"
        // and the time "9:05 AM", the overlay shows "X Tuesday 3/3 9:05 AM".
        String dateText = scenes + dayName + " " + (getMonth() + 1) + "/" + getDayOfMonth();
        String contextText = (locality == null ? "" : locality + " ") + dateText + " " + this.formatTime();
        this.debugOverlayData.setSuggestionContext(contextText);
        ebv visibleHandles = this.visibleAssetsSource.getView();
        List assets = this.sceneProvider.getAssets();
        // Both sets are rebuilt from scratch each frame, so assets that have left the scene drop
        // out.
        this.visibleAssetIds.clear();
        this.restrictedAssetIds.clear();
        int i = 0;

        while (i < assets.size()) {
            SceneAsset asset = (SceneAsset) assets.get(i);
            if (visibleHandles.contains(asset.getHandle())) {
                this.visibleAssetIds.add(asset.getDescription().uniqueAssetId);
            }

            if (asset.getDescription().suggestionsRestrictedToRelated) {
                this.restrictedAssetIds.add(asset.getDescription().uniqueAssetId);
            }

            ++i;
        }

        if (! this.contextData.visibleAssetIds.equals(this.visibleAssetIds)) {
            this.pendingChanges.add(ContextSignal.VISIBLE_ASSET_IDS);
        }

        // Each getter reads the clock again, so these checks compare against the current time, not
        // the time used for the overlay text.
        if (getHour() != this.contextData.hour || getMinutes() != this.contextData.minutes) {
            this.pendingChanges.add(ContextSignal.TIME);
        }

        if (getMonth() != this.contextData.month
                || getDayOfMonth() != this.contextData.dayOfMonth
                || getDayOfWeek() != this.contextData.dayOfWeek) {
            this.pendingChanges.add(ContextSignal.DATE);
        }

        // On the first run, scenes and faces are flagged as soon as they are computed, whatever
        // their value. Afterwards a fresh scene result is compared with the snapshot, and the face
        // count is compared only on frames without a fresh scene result.
        if (this.firstRun) {
            if (sceneFlag) {
                this.pendingChanges.add(ContextSignal.SCENES);
            }

            if (facesFlag) {
                this.pendingChanges.add(ContextSignal.NUMBER_OF_FACES);
            }

            if (this.pendingChanges.contains(ContextSignal.NUMBER_OF_FACES)
                    && this.pendingChanges.contains(ContextSignal.SCENES)) {
                this.firstRun = false;
            }
        } else if (sceneFlag) {
            if (!((BitSetWrapper) this.sceneScores.listener).equals(this.contextData.scenes)) {
                this.pendingChanges.add(ContextSignal.SCENES);
            }
        } else if (this.numberOfFaces != this.contextData.numberOfFaces) {
            this.pendingChanges.add(ContextSignal.NUMBER_OF_FACES);
        }

        // True whenever pendingChanges holds anything, including signals added by earlier frames
        // or by scene events.
        return ! this.pendingChanges.isEmpty();
    }

    public SuggestionContextTracker(
            Activity activity,
            DebugOverlayData debugOverlayData,
            SceneInterface sceneProvider,
            Clock clock,
            SessionController visibleAssetsSource) {
        this.activity = activity;
        this.sceneProvider = sceneProvider;
        this.sceneScores = new ViewSizeDeterminer();
        this.debugOverlayData = debugOverlayData;
        this.visibleAssetsSource = visibleAssetsSource;
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
        this.usedAssetHandles = new HashSet<>();
        this.usedAssetIds = new HashSet<>();
        // Registration happens last, after every field has been assigned, so callbacks arriving
        // from now on see the fields set.
        clock.addObserver(this);
        sceneProvider.addListener(this);
    }
}
