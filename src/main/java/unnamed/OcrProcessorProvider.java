/*
 * Does the same forwarding as OcrProcessorImpl, but reads the OcrResultsProcessor2 on every call
 * from the OptionalValue, cast to Holder4. A constructor argument that is not a Holder4 therefore
 * fails with ClassCastException on first use rather than at construction.
 */
package unnamed;

import java.util.List;

public final class OcrProcessorProvider implements OcrResultsProcessor {
    private final OptionalValue provider;

    static {
        FixedList.of();
    }

    public OcrProcessorProvider(OptionalValue optional) {
        this.provider = optional;
    }

    @Override
    public final List process(SessionConfig sessionConfig, List list) {
        OcrResultsProcessor2 ocrResultsProcessor2 = (OcrResultsProcessor2) ((Holder4) this.provider).value;
        ViewConfig2 viewConfig2 = sessionConfig.locale;
        // A missing locale config falls back to ViewConfig2.DEFAULT_INSTANCE.
        if (viewConfig2 == null) {
            viewConfig2 = ViewConfig2.DEFAULT_INSTANCE;
        }
        return ocrResultsProcessor2.extractEntities(viewConfig2, list);
    }

    @Override
    public final void start() {
        ((OcrResultsProcessor2) ((Holder4) this.provider).value).loadProcessors();
    }

    @Override
    public final void stop() {
        ((OcrResultsProcessor2) ((Holder4) this.provider).value).unloadProcessors();
    }

    @Override
    public final OptionalValue getResult(int OcrResultType) {
        switch (OcrResultType - 1) {
            case 0:
                // Code 1 wraps the held value with ofNullable, code 2 returns its clusterer, and
                // every other code returns its document splitter.
                return OptionalValue.ofNullable((ResultsProcessor) ((Holder4) this.provider).value);
            case 1:
                return ((OcrResultsProcessor2) ((Holder4) this.provider).value).getClusterer();
            default:
                return ((OcrResultsProcessor2) ((Holder4) this.provider).value).getDocumentSplitter();
        }
    }
}
