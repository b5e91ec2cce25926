// Stand-in for the download library's pack cache: registered superpacks and manifests; no packs download here.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PackCache {
    /** Posts cache status events. */
    public static final class EventSink {
        public final List<Object> posted = new ArrayList<>();

        public void post(Object event) {
            posted.add(event);
        }
    }

    public final PackCacheBuilder builder;
    public final EventSink eventSink = new EventSink();
    public final List callbacks = new ArrayList();
    public final Map slicingStrategies = new HashMap();
    public final PackFileResolver fileResolver;
    private final Set<String> superpacks = new HashSet<>();
    private final Map<SuperpackId, ManifestRequest> manifests = new HashMap<>();

    public PackCache(PackCacheBuilder builder) {
        this.builder = builder;
        this.fileResolver = null;
    }

    public void checkInitialized() {
    }

    public synchronized void registerSuperpack(String name) {
        superpacks.add(name);
    }

    public synchronized ResultFuture registerManifest(SuperpackId id, ManifestRequest request) {
        manifests.put(id, request);
        TaskFuture done = TaskFuture.create();
        done.set(id);
        return done;
    }

    /** The manifest of a superpack version; none is downloaded here. */
    public SuperpackManifest getManifest(String name, int version, String caller) throws IOException {
        return null;
    }
}
