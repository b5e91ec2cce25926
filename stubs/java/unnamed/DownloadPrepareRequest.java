// Stand-in for the AR services' prepare request value.
package unnamed;

import com.google.ar.core.services.downloads.aidl.PrepareRequest;

public final class DownloadPrepareRequest extends PrepareRequest {
    private final String superpackName;
    private final int version;

    public DownloadPrepareRequest(String superpackName, int version) {
        this.superpackName = superpackName;
        this.version = version;
    }

    @Override
    public String superpackName() {
        return superpackName;
    }

    @Override
    public int version() {
        return version;
    }
}
