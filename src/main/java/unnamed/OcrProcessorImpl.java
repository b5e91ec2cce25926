/*
 * Adapts a directly held OcrResultsProcessor2 to the OcrResultsProcessor interface, forwarding
 * start, stop and entity extraction to it.
 */
package unnamed;

import java.util.List;

public final class OcrProcessorImpl implements OcrResultsProcessor {
    private final OcrResultsProcessor2 processor;

    public OcrProcessorImpl(OcrResultsProcessor2 ocrResultsProcessor2) {
        this.processor = ocrResultsProcessor2;
    }

    @Override
    public final List process(SessionConfig sessionConfig, List list) {
        OcrResultsProcessor2 ocrResultsProcessor2 = this.processor;
        // A session without a locale config falls back to ViewConfig2.DEFAULT_INSTANCE, so
        // extraction never receives null from here.
        ViewConfig2 viewConfig2 = sessionConfig.locale;
        if (viewConfig2 == null) {
            viewConfig2 = ViewConfig2.DEFAULT_INSTANCE;
        }
        return ocrResultsProcessor2.extractEntities(viewConfig2, list);
    }

    @Override
    public final void start() {
        this.processor.loadProcessors();
    }

    @Override
    public final void stop() {
        this.processor.unloadProcessors();
    }

    @Override
    public final OptionalValue getResult(int OcrResultType) {
        // The type code is one-based: 1 returns the processor itself, 2 its clusterer, and any
        // other value, including 0 or 3, its document splitter.
        switch (OcrResultType - 1) {
            case 0:
                return OptionalValue.of(this.processor);
            case 1:
                return this.processor.getClusterer();
            default:
                return this.processor.getDocumentSplitter();
        }
    }
}
