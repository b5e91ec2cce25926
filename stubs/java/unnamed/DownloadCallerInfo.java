// Stand-in for the AR services' caller description value.
package unnamed;

import com.google.ar.core.services.downloads.aidl.CallerInfo;

public final class DownloadCallerInfo extends CallerInfo {
    private final String packageName;
    private final String sourceIdentifier;

    public DownloadCallerInfo(String packageName, String sourceIdentifier) {
        this.packageName = packageName;
        this.sourceIdentifier = sourceIdentifier;
    }

    @Override
    public String packageName() {
        return packageName;
    }

    @Override
    public String sourceIdentifier() {
        return sourceIdentifier;
    }
}
