/*
 * Interface for OCR result processors: start and stop, entity extraction from a list, and lookup
 * of sub-results by a numeric type code.
 */
package unnamed;

import java.util.List;

public interface OcrResultsProcessor {
    List process(SessionConfig sessionConfig, List list);

    void start();

    void stop();

    OptionalValue getResult(int i);
}
