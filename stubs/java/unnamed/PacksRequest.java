// Stand-in for the download library's request of pack groups (no packs are served here).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PacksRequest {
    /** Adds and releases pending pack requests. */
    public interface PackManager {
        ListenableFuture addRequests(String groupName, Set identifiers, Set packNames);

        void releasePack(String groupName, Object pack, int reason);
    }

    public final String groupName;
    public final List fileGroups;
    public final Set packNames;
    public final PackManager packManager;
    public volatile boolean closed;

    public PacksRequest(String groupName, List fileGroups, Set packNames, PackManager packManager) {
        this.groupName = groupName;
        this.fileGroups = fileGroups;
        this.packNames = packNames;
        this.packManager = packManager;
    }

    /** Requests one group of files; nothing is downloadable here, so it fails. */
    public ListenableFuture requestFileGroup(Collection files, boolean attached, MetadataStore store,
            ListeningExecutorService executor, PackRegistry registry, Delegate helper, FileManager fileManager) {
        TaskFuture failed = TaskFuture.create();
        failed.setException(new FileOperationException("No download source for " + groupName));
        return failed;
    }
}
