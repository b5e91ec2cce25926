// Stand-in for the link engine's flag keys (a lens library); the flag ids are not in the tree, so these are placeholders.
package unnamed;

public final class FlagKeys {
    public static final GlName OBJECT_CLASS_ALLOWLIST = new GlName(-101, (byte[]) null);
    public static final GlName OBJECT_SCORE_THRESHOLD = new GlName(-102, (byte[]) null);
    public static final GlName ANCHOR_RATIO = new GlName(-103, (byte[]) null);
    public static final GlName LANGUAGE_CONFIDENCE_THRESHOLD = new GlName(-104, (byte[]) null);

    private FlagKeys() {
    }
}
