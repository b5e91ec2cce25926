package unnamed;

import android.net.wifi.WifiConfiguration;

/** The Wi-Fi configuration builder, with the security mode and hidden flag set directly. */
public final class WifiConfigBuilderImpl implements WifiConfigBuilder {
    private String ssid;
    private String password;
    public SecurityMode securityMode = SecurityMode.OPEN;
    public boolean hidden;

    @Override
    public WifiConfigBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    @Override
    public WifiConfigBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public WifiConfiguration build() throws WifiConfigException {
        if (ssid == null || ssid.isEmpty()) {
            throw new WifiConfigException(1, "Missing network name");
        }
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = quote(ssid);
        configuration.hiddenSSID = hidden;
        switch (securityMode) {
            case WPA:
                if (password == null || password.length() < 8 || password.length() > 63) {
                    throw new WifiConfigException(2, "WPA passwords have 8 to 63 characters");
                }
                configuration.preSharedKey = quote(password);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            case WEP:
                if (password == null || password.isEmpty()) {
                    throw new WifiConfigException(3, "Missing WEP key");
                }
                boolean hex = password.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}|[0-9A-Fa-f]{58}");
                if (!hex && password.length() != 5 && password.length() != 13 && password.length() != 29) {
                    throw new WifiConfigException(4, "WEP keys have 5, 13 or 29 characters");
                }
                configuration.wepKeys[0] = hex ? password : quote(password);
                configuration.wepTxKeyIndex = 0;
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            default:
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return configuration;
    }

    private static String quote(String text) {
        return "\"" + text + "\"";
    }
}
