// Stand-in for the AR services' data download service connection: bound when that service exists (absent here: no packs).
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.ar.core.services.downloads.aidl.CallerInfo;
import com.google.ar.core.services.downloads.aidl.IDataDownloadService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class DownloadServiceConnection implements ServiceConnection {
    private final Context context;
    /** Receives the service once it is connected. */
    public final LinkedBlockingQueue<IDataDownloadService> serviceQueue = new LinkedBlockingQueue<>();
    private volatile IDataDownloadService service;
    private boolean bound;

    public DownloadServiceConnection(Context context) {
        this.context = context;
    }

    public boolean bindService(Intent intent) {
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        return bound;
    }

    public boolean isConnected() {
        return service != null;
    }

    public List prepareDeferred(CallerInfo caller, List requests) {
        IDataDownloadService s = service;
        return s == null ? Collections.emptyList() : s.prepareDeferred(caller, requests);
    }

    public List openPacks(CallerInfo caller, List requests) {
        IDataDownloadService s = service;
        return s == null ? Collections.emptyList() : s.openPacks(caller, requests);
    }

    public void closePacks(CallerInfo caller, List requests) {
        IDataDownloadService s = service;
        if (s != null) {
            s.closePacks(caller, requests);
        }
    }

    public void unbind() {
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        service = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IDataDownloadService connected = IDataDownloadService.Stub.asInterface(binder);
        if (connected != null) {
            service = connected;
            serviceQueue.offer(connected);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
