// Stand-in for the vision pipeline's sensor input (a lens library).
package unnamed;

public final class SensorProcessor {
    public final SemanticLiftProcessor visionKitProcessor;

    public SensorProcessor(SemanticLiftProcessor visionKitProcessor) {
        this.visionKitProcessor = visionKitProcessor;
    }
}
