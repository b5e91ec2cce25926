package unnamed;

/**
 * Kind 1, the last step of the link processor's initialization: the configured pipeline is the
 * result, unless a later start replaced it, in which case the stale pipeline is shut down.
 */
public final class ResultMapper implements Transformer {
    private final LinkProcessor linkProcessor;
    private final SemanticLiftProcessor pipeline;
    private final int kind;

    public ResultMapper(LinkProcessor linkProcessor, SemanticLiftProcessor pipeline, int kind) {
        this.linkProcessor = linkProcessor;
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (linkProcessor.visionKitProcessor != pipeline) {
            LogUtil.w("LinkProcessor", "Pipeline replaced during initialization; closing it");
            pipeline.stopPipeline();
            return null;
        }
        return pipeline;
    }
}
