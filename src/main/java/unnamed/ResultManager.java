/*
 * Keeps detected results in an expiring history and a small display pool, and decides which one
 * the lens request shows. submitResults takes each frame: for any frame type but 3 it matches
 * every supported result against the stored ones by overlap score, reusing or creating UUIDs, and
 * then refreshResults rebuilds the pool from the recognize and track views of that history. Frame
 * type 3 is filtered by region of interest and handed straight to onResultAdded. The history and
 * pool call back into this object, and the anchor point, size limits and selectedIds those
 * callbacks read are guarded by the instance lock.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ResultManager implements ResultListener, ResultCallback {
    public final LensChipPublisher activeRequest;
    /**
     * Receives profiling samples and queued results, but only while ProfileSampleCache reports
     * debug level 3.
     */
    private final ProfileSampleCache storage;
    public final ResultCache2 resultPool;
    final ExpiringResultStore resultHistory;
    /**
     * Wraps the shared comparator state; submitResults records every filtered frame-type-3 batch
     * into it, empty batches included.
     */
    private final ExecutorSource resultStore;
    /**
     * Copied from clearsCurrResultOnNewPoi; setAnchor passes it as the reset flag, so a new anchor
     * empties the pool only when this is set.
     */
    private final boolean useAnchor;
    /**
     * Caps how many frame-type-3 results reach onResultAdded per call; the pool capacity comes
     * from the same setting.
     */
    private final int maxResults;
    /**
     * The same instance is passed to the pool and wrapped by resultStore; updateAnchor writes its
     * target.
     */
    private final DistanceComparator sharedState;


    public final Set selectedIds = new HashSet<>(); // UUIDs of results handed to the request, guarded by this

    public int minWidth = 0; // guarded by this
    /**
     * Read together with minWidth by the region-of-interest checks, which in this class always run
     * under the instance lock.
     */
    public int minHeight = 0;

    private PointF anchorPoint = null; // Guarded by this


    public ResultManager(GleamsEngineControllerSettings enginePrefs, DistanceComparator state,
                  LensChipPublisher request, ScheduledExecutorService executor, ProfileSampleCache storage,
                  byte[] unusedBytes1, byte[] unusedBytes2) {
        this.sharedState = state;
        this.resultStore = new ExecutorSource(state);
        this.activeRequest = request;
        this.useAnchor = enginePrefs.clearsCurrResultOnNewPoi;
        this.maxResults = enginePrefs.maxResults;
        this.storage = storage;

        // Both durations from the settings are read as milliseconds and share the executor passed
        // in.
        this.resultHistory = ExpiringResultStore.create(
                enginePrefs.timeBeforeRemovingAbsentResultMillis,
                TimeUnit.MILLISECONDS,
                enginePrefs.maxTimeToleranceForGleamability,
                TimeUnit.MILLISECONDS,
                executor);
        // Sized by maxResults; refreshResults only fills its free slots, and a capacity of 1 with
        // an anchor takes a separate single-pick path.
        this.resultPool = new ResultCache2(
                enginePrefs.maxResults,
                state,
                enginePrefs.minTimeToDisplayGleamMillis,
                TimeUnit.MILLISECONDS,
                executor,
                null);

        // submitResults notifies every history listener through onAdded, so registering here is
        // what lets matched results reach this object; the pool keeps a single listener field,
        // which this overwrites.
        resultHistory.listeners.add(this);
        resultPool.listener = this;
    }

    /**
     * Copies one view of the history under the history's lock, taking each UUID in the track or
     * recognize expiry set that still has a stored result, then filters that copy under the
     * instance lock. Both views drop results the request showed recently; the track view also
     * needs the region of interest (minWidth, minHeight, anchorPoint), while the recognize view
     * needs a supported type. Survivors go into collected, which the caller owns.
     */
    private void collectResults(Map collected, boolean isTrackMode) {
        ImmutableMap dictionary;
        if (isTrackMode) {
            ExpiringResultStore history = resultHistory;
            ImmutableMapBuilder recentResults = new ImmutableMapBuilder();
            synchronized (history.lock) {
                Iterator trackIterator = history.trackExpiry.iterator();
                while (trackIterator.hasNext()) {
                    UUID resultUuid = (UUID) trackIterator.next();
                    if (history.resultsByUuid.containsKey(resultUuid)) {
                        recentResults.c(resultUuid, (SyncState) history.resultsByUuid.get(resultUuid));
                    } else {
                        // An expiry id without a stored result is logged and skipped, so one stale
                        // id does not stop the pass.
                        SurveyUtils.logWarnFormatted("ResultHistory",
                                "Unable to find active Result ID. This should not happen");
                    }
                }
            }
            dictionary = recentResults.b();
        } else {
            ExpiringResultStore history = resultHistory;
            ImmutableMapBuilder recentResults = new ImmutableMapBuilder();
            synchronized (history.lock) {
                Iterator recognizeIterator = history.recognizeExpiry.iterator();
                while (recognizeIterator.hasNext()) {
                    UUID resultUuid = (UUID) recognizeIterator.next();
                    if (history.resultsByUuid.containsKey(resultUuid)) {
                        recentResults.c(resultUuid, (SyncState) history.resultsByUuid.get(resultUuid));
                    } else {
                        SurveyUtils.logWarnFormatted("ResultHistory",
                                "Unable to find active Result ID. This should not happen");
                    }
                }
            }
            dictionary = recentResults.b();
        }
        // The guarded size limits and anchor are read under the instance lock entry by entry,
        // never outside it.
        for (Map.Entry entry : (ImmutableSet<Map.Entry>) dictionary.entrySet()) {
            SyncState result = (SyncState) entry.getValue();
            boolean shouldKeep;
            synchronized (this) {
                if (isTrackMode) {
                    shouldKeep = !activeRequest.wasRecentlyShown(
                            SurveyUtils.getFirstMetadata(result))
                            && BarcodeUtil.isInRegionOfInterest(result,
                            minWidth, minHeight, anchorPoint);
                } else {
                    shouldKeep = !activeRequest.wasRecentlyShown(
                            SurveyUtils.getFirstMetadata(result))
                            && BarcodeUtil.hasSupportedType(result);
                }
            }
            if (shouldKeep) {
                collected.put((UUID) entry.getKey(), (SyncState) entry.getValue());
            }
        }
    }

    /**
     * Rebuilds the pool only when the expired id is one this object already selected; any other
     * expiry is ignored.
     */
    @Override
    public final void onExpired(UUID id) {
        synchronized (this) {
            if (selectedIds.contains(id)) {
                refreshResults();
            }
        }
    }
    /**
     * Reached when submitResults matched a new detection to a stored id. Only if that id is
     * selected and is also the request's current id is the fresh result shown, with no anchor and
     * the request's own id as the previous one.
     */
    @Override
    public final void onAdded(UUID id, SyncState result) {
        synchronized (this) {
            if (selectedIds.contains(id)) {
                LensChipPublisher req = activeRequest;
                UUID currentId = req.requestId;
                if (currentId != null && currentId.equals(id)) {
                    req.showResult(result, Absent.a, Optional.f(req.requestId));
                }
            }
        }
    }

    /**
     * Marks the id selected, then shows the result only if its entity type passes the switch
     * below, the request has not shown its metadata recently, and the request status is below 2.
     * submitResults also calls this directly with a fresh random id for each frame-type-3 result.
     */
    @Override
    public final void onResultAdded(UUID id, SyncState result) {
        synchronized (this) {
            selectedIds.add(id);

            LensChipPublisher req = activeRequest;
            Optional poi = Optional.f(anchorPoint);

            // Missing groups or metadata fall back to default instances; pages must be non-empty,
            // since get(0) is read without a size check.
            PageGroup group = result.groups;
            if (group == null) {
                group = PageGroup.DEFAULT_INSTANCE;
            }
            PageMetadata meta = ((PageList) group.pages.get(0)).metadata;
            if (meta == null) {
                meta = PageMetadata.DEFAULT_INSTANCE;
            }

            EntityType unknownType = EntityType.UNKNOWN_TYPE;
            // The metadata's pageCount is read as the entity type number; a number with no type
            // maps to UNKNOWN_TYPE.
            EntityType entityType = EntityType.forNumber(meta.pageCount);
            if (entityType == null) {
                entityType = EntityType.UNKNOWN_TYPE;
            }

            // Ordinals in the first list pass straight through; ordinal 6 passes only when the
            // category from meta.version is BARHOPPER, an unknown version becoming NONE and so
            // being rejected; every other ordinal returns without showing anything, though the id
            // stays in selectedIds.
            switch (entityType.ordinal()) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 19:
                case 21:
                case 22:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                    break;
                case 6: {
                    ResultCategory rc = ResultCategory.forNumber(meta.version);
                    if (rc == null) {
                        rc = ResultCategory.NONE;
                    }
                    if (rc != ResultCategory.BARHOPPER) {
                        return;
                    }
                    break;
                }
                default:
                    return;
            }

            // Example: at status 1 an unseen result replaces the current requestId, say A, with id
            // and passes A as the previous id; at status 2 or above the request is left untouched.
            if (!req.wasRecentlyShown(meta) && req.status < 2) {
                UUID previousId = req.requestId;
                req.requestId = id;
                req.showResult(result, poi, Optional.f(previousId));
            }
        }
    }

    public final void setAnchor(PointF poi) {
        updateAnchor(poi, useAnchor);
    }

    /**
     * Sets the comparator target outside the instance lock and the anchor inside it. With reset
     * the whole pool is cleared; a null anchor also forgets the pending UUIDs that the single-slot
     * path uses to prefer results not yet picked.
     */
    public final void updateAnchor(PointF poi, boolean _reset) {
        sharedState.target = Optional.f(poi);

        synchronized (this) {
            this.anchorPoint = poi;
        }

        if (_reset) {
            resultPool.clear();
        }
        if (poi == null) {
            resultPool.pendingUuids.clear();
        }
    }

    /**
     * The whole rebuild runs under the instance lock, so callbacks that take the same lock wait
     * for it. Pooled results missing from the filtered recognize view are removed first; free
     * slots are then filled from the track view, sorted by a comparator built over the pool's
     * clock.
     */
    public final void refreshResults() {
        synchronized (this) {
            ResultCache2 pool = resultPool;

            // Filter recognize cache
            Map recCache = new HashMap();
            collectResults(recCache, false);

            // Filter track cache
            Map trackCache = new HashMap();
            collectResults(trackCache, true);

            PointF poi = anchorPoint;

            // Ids are copied into an immutable list first because removeResult changes the key set
            // being walked.
            ImmutableList existingIds = ImmutableList.o(pool.results.keySet());
            int size = existingIds.size();
            for (int i = 0; i < size; i++) {
                UUID uuid = (UUID) existingIds.get(i);
                if (!recCache.containsKey(uuid)) {
                    pool.removeResult(uuid);
                }
            }

            // Example: capacity 3 with 1 result left after removal gives 2 free slots; a full pool
            // adds nothing.
            int availableSlots = pool.capacity - pool.results.size();
            if (availableSlots > 0) {
                ExecutorSource clock = new ExecutorSource(pool.clock);

                List entries = new ArrayList(trackCache.entrySet());
                Collections.sort(entries, new KeyedComparator(clock, 1, null, null, null));

                // Reaching here means the single slot is empty; the first sorted entry is taken
                // unless it is already pending and other entries exist.
                if (pool.capacity == 1 && poi != null) {
                    if (entries.isEmpty()) {
                        return;
                    }

                    Map.Entry newest = (Map.Entry) entries.get(0);
                    if (entries.size() != 1 && pool.pendingUuids.contains(newest.getKey())) {
                        // Among results covering the point with an area within 15% of the first one,
                        // prefer one that has not been shown yet.
                        SyncState anchor = (SyncState) newest.getValue();
                        List filtered = new ArrayList();

                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            SyncState candidate = (SyncState) entry.getValue();
                            // A distance not above zero counts as covering the point. Example: an
                            // anchor area of 100 keeps candidates with areas 85 to 115, while 120
                            // differs by 20, over the limit of 15, and is dropped. When either
                            // area falls back to the default value the candidate is never kept.
                            if (!(SmartActionGeometry.getDistanceToBox(candidate, poi) > 0.0f)) {
                                float areaCand = SmartActionGeometry.getAreaOrDefault(candidate,
                                        2.1474836E09F);
                                float areaAnchor = SmartActionGeometry.getAreaOrDefault(anchor,
                                        2.1474836E09F);
                                if (areaCand != 2.1474836E09F && areaAnchor != 2.1474836E09F
                                        && Math.abs(areaCand - areaAnchor) <= areaAnchor * 0.15f) {
                                    filtered.add(entry);
                                }
                            }
                        }

                        // The first filtered entry that is not pending wins, in sorted order; if
                        // all are pending, the first sorted entry is added anyway.
                        Iterator filterIt = filtered.iterator();
                        while (filterIt.hasNext()) {
                            Map.Entry fEntry = (Map.Entry) filterIt.next();
                            if (!pool.pendingUuids.contains(fEntry.getKey())) {
                                newest = fEntry;
                                break;
                            }
                        }

                        // Marking the pick as pending lets the next rebuild steer away from it
                        // while other close matches remain.
                        pool.addResult((UUID) newest.getKey(), (SyncState) newest.getValue());
                        pool.pendingUuids.add((UUID) newest.getKey());
                        return;
                    }
                    pool.addResult(
                            (UUID) ((Map.Entry) entries.get(0)).getKey(),
                            (SyncState) ((Map.Entry) entries.get(0)).getValue());
                    pool.pendingUuids.add(
                            (UUID) ((Map.Entry) entries.get(0)).getKey());
                } else {
                    // Adds at most availableSlots entries. For example, 2 slots and 5 tracked
                    // results add the first 2 not already pooled, in sorted order.
                    List fresh = new ArrayList();
                    for (Object item : entries) {
                        Map.Entry candidateEntry = (Map.Entry) item;
                        if (!pool.results.containsKey(candidateEntry.getKey())) {
                            fresh.add(candidateEntry);
                        }
                    }
                    List eligible = fresh.subList(0, Math.min(availableSlots, fresh.size()));
                    Iterator eligibleIterator = eligible.iterator();
                    while (eligibleIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) eligibleIterator.next();
                        pool.addResult((UUID) entry.getKey(), (SyncState) entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Any frameType but 3 goes through history matching and a pool rebuild; 3 bypasses both the
     * history and the pool.
     */
    public final void submitResults(List results, int frameType) {
        int mode;

        if (frameType != 3) {
            ExpiringResultStore store = resultHistory;
            List added = new ArrayList();

            Iterator resultIterator = results.iterator();
            while (resultIterator.hasNext()) {
                SyncState result = (SyncState) resultIterator.next();
                if (!BarcodeUtil.hasSupportedType(result)) {
                    continue;
                }

                // Picks the stored result with the lowest overlap score, skipping scores of -1 and
                // ids already matched in this call, so two detections never share one id. Example:
                // stored scores 7, -1 and 3 choose the id scored 3.
                Optional bestMatch = Absent.a;
                int lowestScore = Integer.MAX_VALUE;

                for (Map.Entry entry : (Set<Map.Entry>) store.resultsByUuid.entrySet()) {
                    if (!added.contains(entry.getKey())) {
                        int score = BarcodeUtil.computeOverlap(
                                result, (SyncState) entry.getValue());
                        if (score != -1 && score < lowestScore) {
                            bestMatch = Optional.g((UUID) entry.getKey());
                            lowestScore = score;
                        }
                    }
                }

                // A match keeps the stored UUID, replaces its result, re-adds it to all three
                // expiry sets and calls onAdded on every history listener; an unmatched result
                // gets a random UUID and no callback.
                if (bestMatch.e()) {
                    added.add((UUID) bestMatch.b());
                    UUID matchId = (UUID) bestMatch.b();
                    store.resultsByUuid.put(matchId, result);
                    synchronized (store.lock) {
                        store.gleamExpiry.add(matchId);
                        store.recognizeExpiry.add(matchId);
                        store.trackExpiry.add(matchId);
                    }
                    Iterator listenerIterator = store.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        ResultListener listener = (ResultListener) listenerIterator.next();
                        listener.onAdded(matchId, result);
                    }
                } else {
                    UUID newId = UUID.randomUUID();
                    store.resultsByUuid.put(newId, result);
                    synchronized (store.lock) {
                        store.recognizeExpiry.add(newId);
                        store.trackExpiry.add(newId);
                        store.gleamExpiry.add(newId);
                    }
                }
            }

            // The pool is rebuilt once after the whole batch, not once per result.
            refreshResults();
            return;
        }

        List localResults = new ArrayList();
        // Only supported results inside the region of interest are kept; the guarded limits and
        // anchor are read under the instance lock.
        synchronized (this) {
            Iterator localIterator = results.iterator();
            while (localIterator.hasNext()) {
                SyncState r = (SyncState) localIterator.next();
                if (BarcodeUtil.hasSupportedType(r)
                        && BarcodeUtil.isInRegionOfInterest(r, minWidth, minHeight, anchorPoint)) {
                    localResults.add(r);
                }
            }
        }

        // At debug level 3 the batch's samples are appended, keyed by the duration of the first
        // result's time range, which falls back to a default when null.
        mode = ProfileSampleCache.getDebugLevel();
        if (mode == 3) {
            ProfileSampleCache cache = storage;
            if (!localResults.isEmpty()) {
                TimeRange tr = ((SyncState) localResults.get(0)).timeRange;
                if (tr == null) {
                    tr = TimeRange.DEFAULT_INSTANCE;
                }
                long duration = tr.duration;
                List scores = ProfileSampleCache.toSampleList(localResults);
                synchronized (cache.secondListsLock) {
                    ProfileSampleCache.appendSamples(scores, duration,
                            (HashMap) cache.secondListsByTime);
                }
            }
        }

        resultStore.recordResults(localResults);

        // An empty batch still delivers a link result, carrying an empty chip list and default
        // link data.
        if (localResults.isEmpty()) {
            LinkResultDispatcher dispatcher = (LinkResultDispatcher)
                    ((Holder4) activeRequest.publisherProvider).value;
            ValueBuilder builder = RequestFactory.newBuilder();
            builder.setLinkChipResult(ImmutableList.q());
            builder.setLinkDataResult(SyncState.DEFAULT_INSTANCE);
            dispatcher.deliverResult(builder.buildLinkResult());
        } else {
            mode = ProfileSampleCache.getDebugLevel();
            if (mode == 3) {
                storage.enqueue(localResults);
            }

            // Example: 5 results with maxResults 3 pass the first 3, each under a fresh random
            // UUID, so none of them matches an id the history holds.
            int limit = Math.min(localResults.size(), maxResults);
            Iterator addIterator = localResults.subList(0, limit).iterator();
            while (addIterator.hasNext()) {
                SyncState r = (SyncState) addIterator.next();
                onResultAdded(UUID.randomUUID(), r);
            }
        }
    }
}
