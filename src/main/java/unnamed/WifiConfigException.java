package unnamed;

/** A Wi-Fi configuration that can't be built: 1 no network name, 2 to 4 an unusable password. */
public final class WifiConfigException extends Exception {
    public final int errorCode;

    public WifiConfigException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
