package unnamed;

/** The engine a result came from, as result messages number it. */
public enum RecognitionEngine {
    NONE(0),
    PHOTO_OCR(1),
    BARHOPPER(2),
    PHILEASSTORM(3);

    public final int number;

    RecognitionEngine(int number) {
        this.number = number;
    }
}
