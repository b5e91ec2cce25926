package unnamed;

/**
 * Kind of a link entity. The number is stored in result metadata (pageCount) and read back with
 * forNumber; it equals the ordinal, which ResultManager and OcrResultsProcessor2 switch on.
 */
public enum EntityType {
    UNKNOWN_TYPE,
    RAW_TEXT,
    QR,
    QR_TEXT,
    QR_WIFI,
    ADDRESS,
    RAW_BARCODE,
    CONTACT,
    EMAIL,
    PHONE,
    URL,
    CALENDAR_ENTRY,
    TEXT_BLOCK,
    UNSTRUCTURED_TEXT,
    FULL_RAW_TEXT,
    PERSON_NAME,
    SCENE_CLASSIFICATION,
    RAW_OBJECT_DETECTION,
    RAW_CLASSIFICATION,
    PRODUCT_UPC,
    EXTERNAL,
    TEXT_WIFI,
    QR_GEO,
    IMAGE,
    SMS,
    FOREIGN_TEXT,
    DOCUMENT_SCANNING,
    TEXT_SELECTION,
    PDP_SHOPPING,
    LABELED_PRODUCT,
    APPAREL,
    LANDMARK,
    TEST_TEXT_ORIENTATION,
    TEXT_DETECTION_BOUNDING_BOX;

    public final int number = ordinal();

    /** Returns the type with this number, or null when there is none. */
    public static EntityType forNumber(int number) {
        EntityType[] all = values();
        return number >= 0 && number < all.length ? all[number] : null;
    }

    public static EntityType fromCode(int code) {
        return forNumber(code);
    }
}
