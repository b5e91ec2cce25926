// Stand-in for the link engine's profile write callback: counts the write done.
package unnamed;

import android.util.Log;

public final class ProfileWriteCallback implements FutureCallback {
    private final ProfileStore store;
    private final String profileId;

    public ProfileWriteCallback(ProfileStore store, String profileId, int kind) {
        this.store = store;
        this.profileId = profileId;
    }

    @Override
    public void onSuccess(Object result) {
        store.pendingWrites.decrement();
    }

    @Override
    public void onFailure(Throwable error) {
        store.pendingWrites.decrement();
        Log.w("ProfileStore", "Failed to write profile " + profileId, error);
    }
}
