package unnamed;

/** The engine a chip's action came from. */
public enum EngineType {
    NONE,
    PHOTO_OCR,
    BARHOPPER,
    PHILEASSTORM
}
