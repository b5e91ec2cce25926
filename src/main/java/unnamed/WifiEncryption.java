package unnamed;

/** The encryption of a Wi-Fi network read from a barcode; the numbers are the barcode's. */
public enum WifiEncryption {
    ENCRYPTION_TYPE_UNKNOWN(0),
    OPEN(1),
    WPA(2),
    WEP(3),
    UNRECOGNIZED(-1);

    private final int value;

    WifiEncryption(int value) {
        this.value = value;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static WifiEncryption forNumber(int value) {
        switch (value) {
            case 0:
                return ENCRYPTION_TYPE_UNKNOWN;
            case 1:
                return OPEN;
            case 2:
                return WPA;
            case 3:
                return WEP;
            default:
                return null;
        }
    }
}
