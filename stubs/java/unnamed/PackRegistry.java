// Stand-in for the download library's pack registry (nothing pending: no packs download here).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PackRegistry {
    public List getPendingPacks(String groupName) {
        return Collections.emptyList();
    }
}
