package unnamed;

/** Which action each kind of result gets, and which engine each result category stands for. */
public final class ActionRegistry {
    public static final ImmutableMap typeMap;
    public static final ImmutableMap engineMap;

    static {
        ImmutableMapBuilder types = ImmutableMap.builder();
        types.put(EntityType.PHONE, ActionType.DIAL);
        types.put(EntityType.CALENDAR_ENTRY, ActionType.ADD_EVENT);
        types.put(EntityType.EMAIL, ActionType.SEND_EMAIL);
        types.put(EntityType.ADDRESS, ActionType.SHOW_MAP);
        types.put(EntityType.QR_GEO, ActionType.SHOW_MAP);
        types.put(EntityType.CONTACT, ActionType.ADD_CONTACT);
        types.put(EntityType.URL, ActionType.OPEN_URL);
        types.put(EntityType.QR, ActionType.OPEN_URL);
        types.put(EntityType.SMS, ActionType.SEND_SMS);
        types.put(EntityType.QR_TEXT, ActionType.COPY);
        types.put(EntityType.PERSON_NAME, ActionType.COPY);
        types.put(EntityType.RAW_BARCODE, ActionType.WEB_SEARCH);
        types.put(EntityType.PRODUCT_UPC, ActionType.SHOPPING);
        types.put(EntityType.PDP_SHOPPING, ActionType.SHOPPING);
        types.put(EntityType.LABELED_PRODUCT, ActionType.SHOPPING);
        types.put(EntityType.APPAREL, ActionType.SHOPPING);
        types.put(EntityType.QR_WIFI, ActionType.JOIN_WIFI);
        types.put(EntityType.TEXT_WIFI, ActionType.JOIN_WIFI);
        types.put(EntityType.DOCUMENT_SCANNING, ActionType.SHARE);
        types.put(EntityType.FOREIGN_TEXT, ActionType.WEB_SEARCH);
        types.put(EntityType.TEXT_SELECTION, ActionType.COPY);
        typeMap = types.build();
        ImmutableMapBuilder engines = ImmutableMap.builder();
        engines.put(ResultCategory.NONE, EngineType.NONE);
        engines.put(ResultCategory.PHOTO_OCR, EngineType.PHOTO_OCR);
        engines.put(ResultCategory.BARHOPPER, EngineType.BARHOPPER);
        engines.put(ResultCategory.PHILEASSTORM, EngineType.PHILEASSTORM);
        engineMap = engines.build();
    }

    private ActionRegistry() {}

    /** A counter of a composite result, as the action details keep it. */
    public static CounterMessage convertCounter(CounterMessage counter) {
        return counter;
    }
}
