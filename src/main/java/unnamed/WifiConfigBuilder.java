package unnamed;

import android.net.wifi.WifiConfiguration;

/** Builds the configuration of a Wi-Fi network to join. */
public interface WifiConfigBuilder {
    WifiConfigBuilder setSsid(String ssid);

    WifiConfigBuilder setPassword(String password);

    WifiConfiguration build() throws WifiConfigException;
}
