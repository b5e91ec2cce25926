// Stand-in for the link engine's profile write request.
package unnamed;

import java.util.Locale;

public final class ProfileTask {
    public final Holder2 store;
    public final String profileId;
    public final Locale locale;
    public final TagLists tagLists;

    public ProfileTask(Holder2 store, String profileId, Locale locale, TagLists tagLists) {
        this.store = store;
        this.profileId = profileId;
        this.locale = locale;
        this.tagLists = tagLists;
    }
}
