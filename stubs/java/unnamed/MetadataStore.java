// Stand-in for the download library's file metadata.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MetadataStore {
    private final Map<Identifier, String> locations = new HashMap<>();
    private final Map<Identifier, SuperpackId> superpacks = new HashMap<>();
    public final Set<String> detachedNamespaces = new HashSet<>();

    public boolean isDetachedNamespace(String namespace) {
        return detachedNamespaces.contains(namespace);
    }

    public void putLocation(Identifier identifier, String location) {
        locations.put(identifier, location);
    }

    public void putSuperpack(Identifier identifier, SuperpackId superpackId) {
        superpacks.put(identifier, superpackId);
    }
}
