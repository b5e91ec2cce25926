package unnamed;

/** A text annotator as the processor builders create it by reflection. */
public interface TextProcessor<T> extends DocumentProcessor<T> {
}
