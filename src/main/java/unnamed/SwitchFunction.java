/*
 * Runs one of many small asynchronous steps, picked by an integer kind fixed at construction, on a
 * target object stored with it. Each constructor only records the target and the kind, and apply
 * casts the target and its input to the types that case expects. The kind must match the target's
 * type, or the cast in apply throws ClassCastException. Most cases return a ListenableFuture, some
 * already completed; case 16 throws instead.
 */
package unnamed;

import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class SwitchFunction implements AsyncFunction {

    /**
     * Holds whatever object the constructor received; apply casts it to the type the chosen case
     * needs.
     */
    public final Object target;

    /**
     * Selects the branch in apply: values 0 to 16 have their own cases, and any other value falls
     * to default, which treats target as a ResultListener3.
     */
    private final int kind;

    /**
     * Nothing checks that the kind suits the target type here or in the other constructors; a
     * mismatch only shows up as a cast failure in apply.
     */
    public SwitchFunction(SuperpackManifest superpackManifest, int i) {
        this.kind = i;
        this.target = superpackManifest;
    }

    public SwitchFunction(MuxerImpl taskState, int i) {
        this.kind = i;
        this.target = taskState;
    }

    public SwitchFunction(FlagStore flagStore, int i) {
        this.kind = i;
        this.target = flagStore;
    }

    public SwitchFunction(SnapshotLoader snapshotLoader, int i) {
        this.kind = i;
        this.target = snapshotLoader;
    }

    public SwitchFunction(ProfileTask profileTask, int i) {
        this.kind = i;
        this.target = profileTask;
    }

    public SwitchFunction(DataRefresher dataRefresher, int i) {
        this.kind = i;
        this.target = dataRefresher;
    }

    public SwitchFunction(FileDataStore fileDataStore, int i) {
        this.kind = i;
        this.target = fileDataStore;
    }

    public SwitchFunction(DataStoreHandle dataStoreHandle, int i) {
        this.kind = i;
        this.target = dataStoreHandle;
    }

    public SwitchFunction(ValueMapper valueMapper, int i) {
        this.kind = i;
        this.target = valueMapper;
    }

    public SwitchFunction(ResultListener3 resultListener3, int i) {
        this.kind = i;
        this.target = resultListener3;
    }

    // The byte[] parameters only distinguish this overload.
    public SwitchFunction(ManifestRegistry manifestRegistry, int i, byte[] signatureTag, byte[] signatureTag2, byte[] signatureTag3) {
        this.kind = i;
        this.target = manifestRegistry;
    }

    public SwitchFunction(IOException ioException, int i) {
        this.kind = i;
        this.target = ioException;
    }

    public SwitchFunction(Map map, int i) {
        this.kind = i;
        this.target = map;
    }

    @Override
    public ListenableFuture apply(Object obj) throws Throwable {
        MediaMuxer mediaMuxer;
        switch (this.kind) {
            case 0:
                // Ignores obj and returns the stored target as a completed future.
                return CoreUtils.immediateFuture(this.target);
            case 1:
                ManifestRegistry manifestRegistry = (ManifestRegistry) this.target;
                SuperpackManifest superpackManifest = (SuperpackManifest) obj;
                ArrayList<ListenableFuture> arrayList = new ArrayList<>();
                // Registers each manifest entry whose metadata name is non-null, using its first
                // URL and its "version" value; entries without a name are skipped, and an empty
                // manifest yields an empty list passed to allFuturesOf.
                Iterator listIterator = ((FrozenList) superpackManifest.getEntries()).listIterator();
                while (listIterator.hasNext()) {
                    ManifestEntry manifestEntry = (ManifestEntry) listIterator.next();
                    String name = manifestEntry.getMetadata().getName();
                    if (name != null) {
                        // get(0) assumes each named entry has at least one URL.
                        arrayList.add(manifestRegistry.registerManifest(name, (String) manifestEntry.getUrls().get(0), manifestEntry.getMetadata().getInt("version"), false));
                    }
                }
                return CoreUtils.allFuturesOf(arrayList);
            case 2:
                Map map = (Map) this.target;
                // Merges in place, so keys in obj overwrite those already in the target, and the
                // same map instance is returned.
                map.putAll((Map) obj);
                return CoreUtils.immediateFuture(map);
            case 3:
                MuxerImpl taskState = (MuxerImpl) this.target;
                MuxerImpl taskState2 = taskState;
                List list = (List) obj;
                mediaMuxer = null;
                try {
                    // getDoneUnchecked requires these futures to be complete already; a null
                    // orientation, latitude or longitude becomes an absent Optional.
                    Optional orientation = Optional.fromNullable((Integer) CoreUtils.getDoneUnchecked(taskState2.orientationFuture));
                    Optional latitude = Optional.fromNullable((Float) CoreUtils.getDoneUnchecked(taskState2.latitudeFuture));
                    Optional longitude = Optional.fromNullable((Float) CoreUtils.getDoneUnchecked(taskState2.longitudeFuture));
                    Path path = (Path) CoreUtils.getDoneUnchecked(taskState2.pathFuture);
                    Object obj2 = path.location;
                    // The second argument 0 is the value of MediaMuxer's MPEG-4 output format
                    // constant.
                    mediaMuxer = new MediaMuxer((String) ((Holder4) path.location).value, 0);
                    if (orientation.isPresent()) {
                        mediaMuxer.setOrientationHint(((Integer) orientation.get()).intValue());
                    }
                    // Location is set only when both coordinates are present; a lone latitude or
                    // longitude is dropped.
                    if (latitude.isPresent() && longitude.isPresent()) {
                        mediaMuxer.setLocation(((Float) latitude.get()).floatValue(), ((Float) longitude.get()).floatValue());
                    }
                    return CoreUtils.immediateFuture(mediaMuxer);
                } catch (Throwable throwable) {
                    Log.e("MuxerImpl", "Error trying to construct MediaMuxer.", throwable);
                    // The released flag keeps the muxer from being released twice; any failure
                    // while building it ends in a failed future rather than a thrown exception.
                    if (!taskState2.released && mediaMuxer != null) {
                        mediaMuxer.release();
                        taskState2.released = true;
                    }
                    return CoreUtils.failedFuture(throwable);
                }
            case 4:
                return ((SnapshotLoader) this.target).loadSnapshot((FlagSnapshot) obj);
            case 5:
                FlagStore flagStore = (FlagStore) this.target;
                FlagError flagError = (FlagError) obj;
                // Only status code 29501 also asks the store for a flag update; every error,
                // including that one, is passed on as a failed future.
                if (flagError.statusCode == 29501) {
                    Log.w("MobStoreFlagStore", "Failed to commit due to stale snapshot for " + String.valueOf(flagStore.packageName) + ", triggering flag update.", flagError);
                    flagStore.requestFlagUpdate();
                }
                return CoreUtils.failedFuture(flagError);
            case 6:
                // Same step as case 4: loads the given snapshot through the target loader.
                return ((SnapshotLoader) this.target).loadSnapshot((FlagSnapshot) obj);
            case 7:
                Throwable error = (Throwable) obj;
                ProfileTask profileTask = (ProfileTask) this.target;
                Holder2 holder2 = profileTask.store;
                String profileId = profileTask.profileId;
                Locale locale = profileTask.locale;
                TagLists tagLists = profileTask.tagLists;
                ProfileStore profileStore = (ProfileStore) holder2;
                // The incoming error is not inspected; on any failure a new profile is built from
                // the task's id, locale and tag lists and written to the store.
                Profile2 profile = (Profile2) profileStore.newProfileBuilder(profileId, locale, tagLists).build();
                Profile2 profile2 = profile;
                ProtoBuilder builder = PairedEvent.DEFAULT_INSTANCE.createBuilder();
                // A builder that was already built has to copy its instance before mutation, so
                // the earlier built message is not changed.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                PairedEvent pairedEvent = (PairedEvent) builder.instance;
                Objects.requireNonNull(profile2);
                pairedEvent.profile = profile2;
                PairedEvent pairedEvent2 = (PairedEvent) builder.build();
                // The pending-write count is raised before the write is submitted, and the
                // callback is attached on the same executor as the write.
                profileStore.pendingWrites.increment();
                ListenableFuture submitTask = CoreUtils.submitTask(new StoreCallable(profileStore, pairedEvent2, 4), profileStore.executor);
                CoreUtils.addCallback(submitTask, new ProfileWriteCallback(profileStore, profileId, 0), profileStore.executor);
                // The returned future finishes only after the write and the TaskDispatcher step
                // with kind 6 that follows it.
                return FutureTransforms.transformAsync(submitTask, new TaskDispatcher(profileTask, 6), ((ProfileStore) profileTask.store).executor);
            case 8:
                return ((DataRefresher) this.target).refresh();
            case 9:
                FileDataStore writingStore = (FileDataStore) this.target;
                // The uri future must already be done; obj is written to that location and the
                // result is an immediate null future.
                writingStore.writeData((Uri) CoreUtils.getDoneUnchecked(writingStore.uriFuture), obj);
                return Sentinel.IMMEDIATE_NULL;
            case 10:
                FileDataStore restoringStore = (FileDataStore) this.target;
                // Moves a leftover backup file back to the original location.
                Uri backupUri = PercentileCalculator.withSuffix((Uri) obj, ".bak");
                try {
                    // A missing backup is not an error, so the step then just completes; an
                    // IOException from the check or the rename becomes a failed future.
                    if (restoringStore.fileStorage.exists(backupUri)) {
                        restoringStore.fileStorage.renameFile(backupUri, (Uri) obj);
                    }
                    return Sentinel.IMMEDIATE_NULL;
                } catch (IOException ioException) {
                    return CoreUtils.failedFuture(ioException);
                }
            case 11:
                FileDataStore readingStore = (FileDataStore) this.target;
                // Reads synchronously, so any exception from readData is thrown out of apply
                // rather than returned as a failed future.
                return CoreUtils.immediateFuture(readingStore.readData((Uri) CoreUtils.getDoneUnchecked(readingStore.uriFuture)));
            case 12:
                FileDataStore lockedStore = (FileDataStore) this.target;
                // Reading dataFuture under the store's lock gives a consistent view with other
                // code that holds the same lock.
                synchronized (lockedStore.lock) {
                    return lockedStore.dataFuture;
                }
            case 13:
                return ((FileDataStore) ((DataStoreHandle) this.target).store).getData();
            case 14:
                return ((DataStoreHandle) this.target).updater.update();
            case 15:
                // Applies the mapper synchronously and wraps its result, which may be null, in a
                // completed future.
                return CoreUtils.immediateFuture(((ValueMapper) this.target).map(obj));
            case 16:
                // Attaches the incoming IOException to the target as a suppressed exception, then rethrows the target.
                try {
                    // addSuppressed is called through reflection, and any failure there is
                    // ignored, so the target exception is rethrown in either case.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke((IOException) this.target, (IOException) obj);
                } catch (Exception ignored) {
                }
                throw ((IOException) this.target);
            default:
                ResultListener3 resultListener3 = (ResultListener3) this.target;
                // The count rises before every call, including ones that fail; a thrown exception
                // is stored on the listener, and the step then returns an immediate null future
                // instead of failing.
                resultListener3.attemptCount++;
                ListenableFuture result;
                try {
                    result = (ListenableFuture) resultListener3.task.call();
                } catch (Exception exception) {
                    resultListener3.setException(exception);
                    result = CoreUtils.immediateFuture(null);
                }
                return result;
        }
    }
}
