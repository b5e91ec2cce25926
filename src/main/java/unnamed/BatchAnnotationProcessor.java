package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for processors that hold a fixed list of items and report themselves as batch processors.
 */
public abstract class BatchAnnotationProcessor<T> extends BaseAnnotationProcessor<T> {
    final List items;

    public BatchAnnotationProcessor(final List items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    @Override
    public final boolean isBatchProcessor() {
        return true;
    }

    @Override
    public void initialize() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
