// Stand-in for the Play Store install-referrer service's proxy.
package unnamed;

import android.os.IBinder;

public final class InstallReferrerProxy extends BaseProxy {
    public InstallReferrerProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
