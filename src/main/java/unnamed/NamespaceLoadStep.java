/*
 * Two async continuation steps are selected by caseIndex. Case 0 runs after the pack manager has
 * accepted a request. It fetches a single file group directly, or several groups one after
 * another, and then hands the result to AsyncStep case 0. The default case runs after a download.
 * It records the download location and any superpack in the metadata store, optionally records a
 * size, and completes the file through FileManager. Each constructor fills first to seventh with
 * the types its case casts them back to.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class NamespaceLoadStep implements AsyncFunction {
    // Selects which of the steps below this instance runs; set by the constructor used.
    private final int caseIndex;
    /**
     * Slot meaning depends on the constructor: case 0 uses first as the executor, while the
     * default case uses first as the FileManager.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    @Override
    public final ListenableFuture apply(Object input) throws IOException, FileOperationException {
        switch (caseIndex) {
            case 0:
                {
                    Object second = this.second;
                    Object fifth = this.fifth;
                    boolean flag = this.flag;
                    Object sixth = this.sixth;
                    Object first = this.first;
                    Object third = this.third;
                    Object fourth = this.fourth;
                    Object seventh = this.seventh;
                    Boolean bool = (Boolean) input;
                    ListenableFuture result;
                    // An empty identifier set means nothing was requested, so the step ends with
                    // NULL_RESULT and no pack release follows.
                    if (((Set) fifth).isEmpty()) {
                        result = CompletedFuture.NULL_RESULT;
                    } else {
                        PacksRequest pr = (PacksRequest) second;
                        List fileGroups;
                        List list = fileGroups = pr.fileGroups;
                        ListenableFuture f;
                        // A single group is requested directly; size is read as an
                        // ArrayImmutableList field, so fileGroups has to be that type here.
                        if (((ArrayImmutableList) fileGroups).size == 1) {
                            Collection collection = (Collection) list.get(0);
                            FileManager fileManager = (FileManager) seventh;
                            Delegate helper = (Delegate) fourth;
                            f = pr.requestFileGroup(collection, flag, (MetadataStore) sixth, (ListeningExecutorService) first, (PackRegistry) third, helper, fileManager);
                        } else {
                            // packs is shared by every FileGroupStep in the chain and is also held
                            // by the SwitchFunction run at the end.
                            HashMap packs = new HashMap<>();
                            // This is the seed of the chain, and each group's step is attached to
                            // the previous future, so groups are requested one at a time in list
                            // order; e.g. three groups give a chain of three steps after this
                            // seed.
                            ListenableFuture future2 = CoreUtils.immediateFuture(new HashMap<>());
                            Iterator iterator = ((ImmutableList) pr.fileGroups).listIterator();
                            while (iterator.hasNext()) {
                                Collection fileSet = (Collection) iterator.next();
                                FileManager fileManager = (FileManager) seventh;
                                Delegate helper = (Delegate) fourth;
                                MetadataStore store = (MetadataStore) sixth;
                                future2 = FutureTransforms.transformAsync(future2,
                                        new FileGroupStep(pr, future2, packs, store, fileSet, flag, (ListeningExecutorService) first, (PackRegistry) third, helper, fileManager,
                                        null, null), (Executor) first);
                            }
                            // SwitchFunction case 2, holding the shared packs map, runs after the
                            // last group's step on the same executor.
                            f = FutureTransforms.transformAsync(future2, new SwitchFunction(packs, 2), (Executor) first);
                        }
                        // Both paths end in AsyncStep case 0, which casts its input to a map of
                        // futures, so f has to complete with such a map.
                        result = FutureTransforms.transformAsync(f, new AsyncStep(pr, (PackRegistry) third, (ListeningExecutorService) first, 0), (Executor) first);
                    }
                    return result;
                }
            default:
                {
                    Object first = this.first;
                    Object second = this.second;
                    Object third = this.third;
                    Object fourth = this.fourth;
                    boolean flag = this.flag;
                    Object fifth = this.fifth;
                    Object sixth = this.sixth;
                    Object seventh = this.seventh;
                    DownloadResult download = (DownloadResult) input;
                    StyledAttributes styledAttributes = (StyledAttributes) second;
                    ((CancelToken) styledAttributes.payload).throwIfCancelled();
                    FileManager fileManager = (FileManager) first;
                    Object storeObject = fileManager.third;
                    // The download result has to be non-null before its location is read and
                    // stored.
                    Checks.checkNotNull(download);
                    String location = download.location;
                    MetadataStore store = (MetadataStore) storeObject;
                    Identifier identifier = (Identifier) third;
                    // The location is stored under the identifier from third; a superpack link is
                    // added only when the entry returns one.
                    store.putLocation(identifier, location);
                    ManifestEntry entry = (ManifestEntry) fourth;
                    SuperpackId superpackId = entry.superpackId();
                    if (superpackId != null) {
                        ((MetadataStore) fileManager.third).putSuperpack(identifier, superpackId);
                    }
                    // flag gates size recording, which takes the size from the entry and records
                    // it against the file in fifth.
                    if (flag) {
                        long size = DiagnosticsUtil.getSizeOf(entry);
                        fileManager.recordSize((File) fifth, size);
                    }
                    Identifier lastIdentifier = (Identifier) seventh;
                    // The file is completed with the identifiers from third, sixth and seventh
                    // plus the attributes, and that future is the step's result.
                    return fileManager.complete(identifier, (Identifier) sixth, lastIdentifier, styledAttributes);
                }
        }
    }

    /**
     * This constructor feeds the default case; fifth holds a File here, unlike in the case 0
     * constructor.
     */
    public NamespaceLoadStep(FileManager first, StyledAttributes second, Identifier third, ManifestEntry fourth, boolean flag, File fifth, Identifier sixth, Identifier seventh, int caseIndex, byte[] bs) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * This constructor feeds case 0: first is the executor, sixth the metadata store and seventh
     * the FileManager.
     */
    public NamespaceLoadStep(PacksRequest second, Set fifth, boolean flag, MetadataStore sixth, ListeningExecutorService first, PackRegistry third, Delegate fourth, FileManager seventh, int caseIndex, byte[] bs, byte[] bs1) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
    }
}
