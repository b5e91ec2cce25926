// Stand-in for the link engine's flag keys (a lens library).
package unnamed;

public final class FlagKeys {
    public static final String OBJECT_CLASS_ALLOWLIST = "object_class_allowlist";
    public static final String OBJECT_SCORE_THRESHOLD = "object_score_threshold";
    public static final String ANCHOR_RATIO = "anchor_ratio";
    public static final String LANGUAGE_CONFIDENCE_THRESHOLD = "language_confidence_threshold";

    private FlagKeys() {
    }
}
