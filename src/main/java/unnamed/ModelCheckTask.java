package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Asks the download service for the named models, waiting at most the timeout for it to bind. */
public final class ModelCheckTask implements Callable {
    private final LinkProcessor processor;
    private final List modelNames;
    private final long timeoutMs;

    public ModelCheckTask(LinkProcessor processor, List modelNames, long timeoutMs) {
        this.processor = processor;
        this.modelNames = modelNames;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public ModelBundle call() {
        return processor.modelDownloader.requestModels(modelNames, timeoutMs);
    }
}
