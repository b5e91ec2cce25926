package unnamed;

/** Engine that found a link entity; the order is the one the metrics switches read. */
public enum LinkEngineType {
    PHOTO_OCR,
    BARHOPPER,
    PHILEASSTORM,
    NONE
}
