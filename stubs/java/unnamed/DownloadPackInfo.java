// Stand-in for the AR services' opened pack value.
package unnamed;

import android.net.Uri;

import com.google.ar.core.services.downloads.aidl.PackInfo;

public final class DownloadPackInfo extends PackInfo {
    private final String name;
    private final String label;
    private final Uri contentUri;

    public DownloadPackInfo(String name, String label, Uri contentUri) {
        this.name = name;
        this.label = label;
        this.contentUri = contentUri;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public Uri contentUri() {
        return contentUri;
    }
}
