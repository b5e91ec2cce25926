// Stand-in for the lens search service client (a host service): it keeps the requests and config it is given.
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Settings2 {
    public final List<byte[]> sent = Collections.synchronizedList(new ArrayList<>());
    public volatile Object config;

    public void send(byte[] request) throws RemoteException {
        sent.add(request);
    }

    /** Loads the local models (there are none without the AR services). */
    public void load() {
    }

    public void release() {
    }

    public void applyConfig(Object config) {
        this.config = config;
    }
}
