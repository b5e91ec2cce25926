package unnamed;

/** How a Wi-Fi network is secured. */
public enum SecurityMode {
    OPEN,
    WPA,
    WEP
}
