// Stand-in for the download library's step that requests the next file group and merges its packs.
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class FileGroupStep implements AsyncFunction {
    private final PacksRequest request;
    private final Map packs;
    private final MetadataStore store;
    private final Collection files;
    private final boolean attached;
    private final ListeningExecutorService executor;
    private final PackRegistry registry;
    private final Delegate helper;
    private final FileManager fileManager;

    public FileGroupStep(PacksRequest request, ListenableFuture previous, Map packs, MetadataStore store,
            Collection files, boolean attached, ListeningExecutorService executor, PackRegistry registry,
            Delegate helper, FileManager fileManager, byte[] a, byte[] b) {
        this.request = request;
        this.packs = packs;
        this.store = store;
        this.files = files;
        this.attached = attached;
        this.executor = executor;
        this.registry = registry;
        this.helper = helper;
        this.fileManager = fileManager;
    }

    @Override
    public ListenableFuture apply(Object previousPacks) {
        if (previousPacks instanceof Map) {
            packs.putAll((Map) previousPacks);
        }
        return request.requestFileGroup(files, attached, store, executor, registry, helper, fileManager);
    }
}
