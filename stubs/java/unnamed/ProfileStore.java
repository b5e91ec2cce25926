// Stand-in for the link engine's profile store: builds profiles and counts pending writes.
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.LongAdder;

public class ProfileStore implements Holder2 {
    public final Executor executor;
    public final LongAdder pendingWrites = new LongAdder();

    public ProfileStore(Executor executor) {
        this.executor = executor;
    }

    /** A builder of the profile of an id. */
    public ProtoBuilder newProfileBuilder(String profileId, Locale locale, TagLists tagLists) {
        return Profile2.defaultInstance.newBuilder();
    }
}
