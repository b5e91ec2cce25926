package unnamed;

/** A Wi-Fi network's security as recognised results number it. */
public enum WifiSecurityCode {
    UNKNOWN(0),
    OPEN(1),
    WPA(2),
    WEP(3),
    UNRECOGNIZED(-1);

    public final int number;

    WifiSecurityCode(int number) {
        this.number = number;
    }

    public static WifiSecurityCode forNumber(int number) {
        for (WifiSecurityCode code : values()) {
            if (code.number == number && code != UNRECOGNIZED) {
                return code;
            }
        }
        return null;
    }
}
