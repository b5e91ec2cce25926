package unnamed;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/** Joins a Wi-Fi network. */
public final class WifiAction implements ActionResult {
    private final WifiManager wifiManager;
    private final ContentFileOpener store;
    public final WifiConfiguration configuration;
    private final ActionHelper helper;
    private int networkId = -1;

    public WifiAction(WifiManager wifiManager, ContentFileOpener store, WifiConfiguration configuration,
            ActionHelper helper, byte[] unused, byte[] unused2) {
        this.wifiManager = wifiManager;
        this.store = store;
        this.configuration = configuration;
        this.helper = helper;
    }

    @Override
    public synchronized void run() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        networkId = wifiManager.addNetwork(configuration);
        if (networkId >= 0) {
            wifiManager.enableNetwork(networkId, true);
        }
    }

    /** Gives up a connection still being made. */
    public synchronized void abortConnection() {
        if (networkId >= 0) {
            wifiManager.disableNetwork(networkId);
            wifiManager.removeNetwork(networkId);
            networkId = -1;
        }
    }
}
