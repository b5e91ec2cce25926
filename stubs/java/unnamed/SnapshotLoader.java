// Stand-in for the phenotype flag library's snapshot file handling: the snapshot lives under the app's files.
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SnapshotLoader {
    /** The file storage that holds snapshots. */
    public final class Storage {
        public ResourceHub getStorage() {
            return getResourceHub();
        }

        public ResourceHub getResourceHub() {
            return new ResourceHub(Collections.emptyList());
        }
    }

    public final ConfigHolder2 holder;
    public final String configName;
    public final String snapshotName;
    public final String account;
    public final boolean cacheable;
    public final Uri uri;
    public final Storage storageProvider = new Storage();
    public final Storage storage = storageProvider;

    public SnapshotLoader(ConfigHolder2 holder, String configName, String account, boolean cacheable) {
        this.holder = holder;
        this.configName = configName;
        this.snapshotName = configName + (account.isEmpty() ? "" : "_" + account);
        this.account = account;
        this.cacheable = cacheable;
        this.uri = Uri.fromFile(new java.io.File(holder.context.getFilesDir(), "phenotype/" + snapshotName + ".pb"));
    }

    /** Loads the snapshot for {@code account}: without a server it is the default snapshot. */
    public ListenableFuture load(String account) {
        TaskFuture future = TaskFuture.create();
        future.set(FlagSnapshot.DEFAULT_INSTANCE);
        return future;
    }

    /** Takes a loaded snapshot into use. */
    public ListenableFuture loadSnapshot(FlagSnapshot snapshot) {
        TaskFuture future = TaskFuture.create();
        future.set(buildFlagMap(snapshot));
        return future;
    }

    public static ImmutableMap buildFlagMap(FlagSnapshot snapshot) {
        return buildFlagMap(snapshot.flags);
    }

    /** The flags by their position in the snapshot. */
    static ImmutableMap buildFlagMap(List flags) {
        MapBuilder builder = ImmutableMap.builder();
        for (int i = 0; i < flags.size(); i++) {
            builder.put(i, flags.get(i));
        }
        return builder.build();
    }
}
