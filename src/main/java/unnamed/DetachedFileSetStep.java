/*
 * Starts a packs request. It gathers the identifiers of every requested file across all file
 * groups, then enforces the detached-namespace rule. Next it registers the identifiers with the
 * pack manager and continues with NamespaceLoadStep case 0 on the executor. A closed request
 * completes at once with NULL_RESULT.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DetachedFileSetStep implements AsyncCallable {
    public final PacksRequest request;
    public final MetadataStore store;
    public final ListeningExecutorService executor;
    public final PackRegistry packRegistry;
    public final Delegate helper;
    public final FileManager fileManager;

    @Override
    public final ListenableFuture call() {
        PacksRequest request = this.request;
        MetadataStore store = this.store;
        ListeningExecutorService executor = this.executor;
        PackRegistry packRegistry = this.packRegistry;
        Delegate helper = this.helper;
        FileManager fileManager = this.fileManager;
        ListenableFuture immediateFuture;
        if (request.closed) {
            immediateFuture = CompletedFuture.NULL_RESULT;
        } else {
            // Using a set means an identifier listed in several groups counts once; e.g. one file
            // requested in two groups gives size 1 and passes the detached check.
            Set set = new HashSet<>();
            Iterator iterator = ((ImmutableList) request.fileGroups).listIterator();
            boolean detached = false;
            while (iterator.hasNext()) {
                for (FileRequest fileRequest : (Collection<FileRequest>) iterator.next()) {
                    Identifier identifier = fileRequest.spec().identifier();
                    set.add(identifier);
                    // Accumulated with OR, so a single file in a detached namespace is enough to
                    // set it.
                    detached |= store.isDetachedNamespace(((FileIdentifier) identifier).namespace);
                }
            }
            // A detached namespace allows just one distinct file in the whole request; two
            // distinct identifiers throw before anything is registered.
            if (detached && set.size() > 1) {
                throw new IllegalArgumentException("Only one file can be requested for a detached namespace.");
            }
            // The next step runs only after addRequests completes and receives the negation of
            // detached as its flag.
            immediateFuture = FutureTransforms.transformAsync(request.packManager.addRequests(request.groupName, set, request.packNames),
                    new NamespaceLoadStep(request, set, !detached, store, executor, packRegistry, helper, fileManager, 0, null, null), executor);
        }
        return immediateFuture;
    }

    /**
     * Every field is taken straight from its parameter, and call reads them all.
     */
    public DetachedFileSetStep(PacksRequest request, MetadataStore store, ListeningExecutorService executor, PackRegistry packRegistry, Delegate helper, FileManager fileManager, byte[] bs, byte[] bs1) {
        this.request = request;
        this.store = store;
        this.executor = executor;
        this.packRegistry = packRegistry;
        this.helper = helper;
        this.fileManager = fileManager;
    }
}
