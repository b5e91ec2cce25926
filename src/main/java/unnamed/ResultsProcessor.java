package unnamed;

/**
 * Finds the entity in a short text that covers at least a fraction of it. The OCR results
 * processor answers with findEntity and the phone annotator with annotateText.
 */
public interface ResultsProcessor {
    default Optional findEntity(String text, float fraction) {
        return (Optional) annotateText(text, fraction);
    }

    default dxf annotateText(String text, float fraction) {
        throw new UnsupportedOperationException(getClass().getName() + " finds no entities in text");
    }
}
