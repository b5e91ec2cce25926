package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Hands a frame's entities on once the frame's submission is done: as result messages to the
 * chip engine, stamped with the frame time.
 */
public final class ResultDeliveryRunnable implements Runnable {
    private final LinkProcessor processor;
    private final List entities;
    private final long timestampMillis;
    private final Object frameData;

    public ResultDeliveryRunnable(LinkProcessor processor, List entities, long timestampMillis, Object frameData) {
        this.processor = processor;
        this.entities = entities;
        this.timestampMillis = timestampMillis;
        this.frameData = frameData;
    }

    @Override
    public void run() {
        List results = SurveyUtils.toProtoResults(
            entities, Collections.nCopies(entities.size(), Long.valueOf(timestampMillis)));
        processor.publishLinks(results);
    }
}
