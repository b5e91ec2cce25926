/*
 * Several unrelated async continuation steps live in one class, and the constructor's case index
 * picks which branch of apply runs on the incoming value. Each constructor stores its three
 * collaborators in first, second and third. apply casts them back to the types that constructor
 * took, so the index has to match the constructor used. Branch 0 combines a map of futures and
 * then runs PackTask case 0. Branch 1 handles a failure, branch 2 loads config snapshots per
 * account, branch 3 compares two futures' values, and the last two submit work to a store's
 * sequencer.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class AsyncStep implements AsyncFunction {
    // Selects which of the steps below this instance runs; set by the constructor used.
    private final int caseIndex;
    /**
     * What first, second and third hold depends on the constructor used; for branch 0 they are a
     * PackRegistry, a PacksRequest and an executor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final ListenableFuture apply(Object input) {
        switch (caseIndex) {
            case 0:
                {
                    Object second = this.second;
                    Object first = this.first;
                    Object third = this.third;
                    Map map = (Map) input;
                    // Builds a combiner over the map's value futures, then runs PackTask case 0
                    // through it on the executor from third; that task releases the group's
                    // pending packs and checks the map's results.
                    FutureCombiner combined = CoreUtils.combineFutures(map.values());
                    PacksRequest request = (PacksRequest) second;
                    return combined.call(new PackTask(request, (PackRegistry) first, map, 0), (Executor) third);
                }
            case 1:
                {
                    Object first = this.first;
                    Object second = this.second;
                    Object third = this.third;
                    // Input is the failure itself; only its unwrapped form is tested for
                    // cancellation.
                    Throwable e = SurveyUtils.unwrapException((Throwable) input);
                    String name = ((SuperpackSpec) second).name;
                    // A cancellation skips the StatusEvent(2) post and the error report; any other
                    // failure triggers both.
                    if (!(e instanceof CancellationException)) {
                        ((PackCache) first).eventSink.post(new StatusEvent(2));
                        e.getMessage();
                        ErrorReporter.report();
                    }
                    // For every failure the future stored in third is returned, so this step does
                    // not pass the error on.
                    return (ListenableFuture) third;
                }
            case 2:
                {
                    Object second = this.second;
                    Object third = this.third;
                    Object first = this.first;
                    List list = (List) input;
                    ConfigStore2 configStore = (ConfigStore2) second;
                    // A store that is not account scoped swaps the account list for a one-element
                    // list, so the loop runs once; e.g. three accounts with accountScoped false
                    // give a single load.
                    List list1 = !configStore.accountScoped ? ImmutableList.of("") : list;
                    DataBuilder builder = ImmutableList.builder();
                    for (String s : (List<String>) list1) {
                        // Pairs already present in ConfigCache.loaded under (namespace, account)
                        // are skipped, so only unloaded snapshots get a future.
                        if (!ConfigCache.loaded.containsKey(CacheKey.of(third, s))) {
                            boolean flag = configStore.cacheable;
                            ConfigHolder2 holder = (ConfigHolder2) first;
                            String s1 = (String) third;
                            SnapshotLoader loader = new SnapshotLoader(holder, s1, s, flag);
                            String string;
                            // The key passed to load is the stored preference value, or an empty
                            // string when the preference is absent; otherwise it is the account
                            // itself.
                            if (configStore.readFromPreferences) {
                                Context context = holder.context;
                                String prefKey = configStore.preferenceKey;
                                string = PreferenceHelper.getPreferences(context).getString(prefKey, "");
                            } else {
                                string = s;
                            }
                            ListenableFuture future = loader.load(string);
                            // Each load is chained through SwitchFunction case 6 and then
                            // SnapshotStep case 3, both on the holder's executor, and the finished
                            // chain is collected.
                            builder.add(FutureTransforms.transformAsync(FutureTransforms.transformAsync(FutureChain.from(future), new SwitchFunction(loader, 6), holder.executor()),
                                    new SnapshotStep(holder, future, configStore, s, 3), holder.executor()));
                        }
                    }
                    // The step's result is NULL_TASK_3 run through a combiner over all collected
                    // chains, on the holder's executor.
                    return CoreUtils.combineFutures(builder.build()).call(ModeCallable.NULL_TASK_3, ((ConfigHolder2) first).executor());
                }
            case 3:
                {
                    Object first = this.first;
                    Object second = this.second;
                    Object third = this.third;
                    ListenableFuture result;
                    // Reads both stored futures' values with getDoneUnchecked; equal values end
                    // the step with NULL_RESULT and schedule no state update.
                    if (CoreUtils.getDoneUnchecked((Future) second).equals(CoreUtils.getDoneUnchecked((Future) third))) {
                        result = CompletedFuture.NULL_RESULT;
                    } else {
                        SyncedState owner = (SyncedState) first;
                        // When the values differ, StateUpdateFunction case 6 runs on the future in
                        // third, wrapped by Tracing.propagate, on the owner's executor.
                        result = FutureTransforms.transformAsync((ListenableFuture) third, Tracing.propagate(new StateUpdateFunction(owner, (ListenableFuture) third, 6)), owner.executor);
                        synchronized (owner.lock) {
                        }
                    }
                    return result;
                }
            case 4:
                {
                    Object first = this.first;
                    Object second = this.second;
                    Object third = this.third;
                    // Queues the stored function on the store's sequencer with the stored
                    // executor; the input value plays no part.
                    return ((SequencedStore) first).sequencer.submitAsync((AsyncFunction) second, (Executor) third);
                }
            default:
                {
                    Object first = this.first;
                    Object second = this.second;
                    Object third = this.third;
                    Void v = (Void) input;
                    // Same as branch 4, except that the store is reached through the delegate's
                    // target field.
                    return ((SequencedStore) ((Delegate) first).target).sequencer.submitAsync((AsyncFunction) second, (Executor) third);
                }
        }
    }

    /**
     * Branch 1 casts first to PackCache and third to ListenableFuture, matching what this
     * constructor stores.
     */
    public AsyncStep(PackCache cache, SuperpackId superpackId, ListenableFuture future, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = cache;
        this.second = superpackId;
        this.third = future;
    }

    /**
     * Field order differs from parameter order: the registry goes to first and the request to
     * second, as branch 0 casts them.
     */
    public AsyncStep(PacksRequest request, PackRegistry registry, ListeningExecutorService executor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = request;
        this.first = registry;
        this.third = executor;
    }

    /**
     * Branch 2 reads the store from second, the namespace from third and the holder from first.
     */
    public AsyncStep(ConfigStore2 configStore, String namespace, ConfigHolder2 holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = configStore;
        this.third = namespace;
        this.first = holder;
    }

    /**
     * Branch 3 compares the values of the two futures given here, second against third.
     */
    public AsyncStep(SyncedState owner, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = owner;
        this.second = listenableFuture;
        this.third = listenableFuture2;
    }

    /**
     * Branch 4 casts first to SequencedStore, second to AsyncFunction and third to Executor.
     */
    public AsyncStep(SequencedStore store, AsyncFunction asyncFunction, Executor executor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = store;
        this.second = asyncFunction;
        this.third = executor;
    }

    /**
     * The default branch expects a Delegate in first and follows its target to the SequencedStore.
     */
    public AsyncStep(Delegate delegate, AsyncFunction asyncFunction, Executor executor, int caseIndex, byte[] b0, byte[] b1, byte[] b2) {
        this.caseIndex = caseIndex;
        this.first = delegate;
        this.second = asyncFunction;
        this.third = executor;
    }
}
