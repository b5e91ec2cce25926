package unnamed;

/**
 * Callbacks of the processor's start-up. Kind 0: the initialization chain finished, so the
 * processor is initialized and starts its pipeline if it was resumed meanwhile. Kind 1: the model
 * check finished, and initialization goes on with the models found (none on failure).
 */
public final class ProcessorCallback implements FutureCallback {
    private final LinkProcessor processor;
    private final int kind;

    public ProcessorCallback(LinkProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 1) {
            processor.chainInitialization(Optional.fromNullable(result));
            return;
        }
        if (!processor.initialized && processor.visionKitProcessor != null) {
            processor.initialized = true;
            if (processor.resumed) {
                // resume() starts the pipeline only on the transition into resumed.
                processor.resumed = false;
                processor.resume();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (kind == 1) {
            LogUtil.warnWithCause("LinkProcessor", t, "Model check failed");
            processor.chainInitialization(Absent.INSTANCE);
        } else {
            LogUtil.warnWithCause("LinkProcessor", t, "Initialization failed");
        }
    }
}
