// Stand-in for the download library's file manager: metadata store (third), sizes and completion.
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class FileManager {
    public final Object first;
    public final Object second;
    public final MetadataStore third;
    public final Map<File, Long> sizes = new HashMap<>();

    public FileManager(Object first, Object second, MetadataStore third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void recordSize(File file, long size) {
        sizes.put(file, size);
    }

    /** Marks a file done; the future completes with its identifier. */
    public ListenableFuture complete(Identifier identifier, Identifier group, Identifier last, StyledAttributes cancel) {
        TaskFuture done = TaskFuture.create();
        done.set(identifier);
        return done;
    }
}
