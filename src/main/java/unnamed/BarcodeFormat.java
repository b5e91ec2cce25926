package unnamed;

/** Barcode formats the reader looks for; the number goes into the camera settings. */
public enum BarcodeFormat implements NumberedEnum {
    UNKNOWN_FORMAT(0),
    CODE_128(1),
    CODE_39(2),
    CODE_93(4),
    CODABAR(8),
    DATA_MATRIX(16),
    EAN_13(32),
    EAN_8(64),
    ITF(128),
    QR_CODE(256),
    UPC_A(512),
    UPC_E(1024),
    PDF417(2048),
    AZTEC(4096);

    public final int number;

    BarcodeFormat(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The format with the number, or UNKNOWN_FORMAT. */
    public static BarcodeFormat forNumber(int number) {
        for (BarcodeFormat format : values()) {
            if (format.number == number) {
                return format;
            }
        }
        return UNKNOWN_FORMAT;
    }
}
