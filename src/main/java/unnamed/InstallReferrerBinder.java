/*
 * Wraps a binder in AidlProxy and passes it a fixed interface descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InstallReferrerBinder extends AidlProxy implements IInterface {
    public InstallReferrerBinder(IBinder iBinder) {
	    super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
