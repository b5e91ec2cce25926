// Stand-in for the AR services' opened superpack value.
package unnamed;

import com.google.ar.core.services.downloads.aidl.PackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

public final class DownloadSuperpackInfo extends SuperpackInfo {
    private final String name;
    private final SuperpackState state;
    private final ImmutableList<PackInfo> openedPacks;

    public DownloadSuperpackInfo(String name, SuperpackState state, ImmutableList<PackInfo> openedPacks) {
        this.name = name;
        this.state = state;
        this.openedPacks = openedPacks;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public SuperpackState state() {
        return state;
    }

    @Override
    public ImmutableList<PackInfo> openedPacks() {
        return openedPacks;
    }
}
