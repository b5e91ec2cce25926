package unnamed;

/** A text annotator as the OCR results processor keeps it in its store. */
public interface AnnotationProcessor<T> extends DocumentProcessor<T> {
}
