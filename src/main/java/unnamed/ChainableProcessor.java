package unnamed;

/**
 * Adds configure, which returns a ChainableProcessor, so calls can be chained.
 */
public interface ChainableProcessor<T> extends DocumentProcessor<T> {
    ChainableProcessor<T> configure(Object config);
}
