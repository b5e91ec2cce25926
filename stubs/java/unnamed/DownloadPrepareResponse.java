// Stand-in for the AR services' prepare response value.
package unnamed;

import com.google.ar.core.services.downloads.aidl.PrepareResponse;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

public final class DownloadPrepareResponse extends PrepareResponse {
    private final String superpackName;
    private final int version;
    private final SuperpackState state;

    public DownloadPrepareResponse(String superpackName, int version, SuperpackState state) {
        this.superpackName = superpackName;
        this.version = version;
        this.state = state;
    }

    @Override
    public String superpackName() {
        return superpackName;
    }

    @Override
    public int version() {
        return version;
    }

    @Override
    public SuperpackState state() {
        return state;
    }
}
