// Stand-in for the download library's collector of manifests seen.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ManifestCollector {
    public final List<SuperpackManifest> manifests = new ArrayList<>();
}
