package unnamed;

/** Which engine family produced a result; stored as a number in the result's metadata. */
public enum ResultCategory {
    NONE,
    PHOTO_OCR,
    BARHOPPER,
    PHILEASSTORM;

    public final int number = ordinal();

    public static ResultCategory forNumber(int number) {
        ResultCategory[] all = values();
        return number >= 0 && number < all.length ? all[number] : null;
    }
}
