/*
 * Collects shared GlName constants, each built once when the interface initializes, either through
 * the forProgram, forBuffer and forTexture factories or by direct construction.
 */
package unnamed;

public interface ConstantTable {
    GlName ID_7226 = GlName.forProgram(7226);
    GlName ID_7228 = GlName.forProgram(7228);
    GlName ID_7227 = GlName.forProgram(7227);
    GlName ID_8672 = GlName.forProgram(8672);
    /**
     * The cast on null picks the char[] constructor overload, while ID_12153 and the flags below
     * pick the byte[] one.
     */
    GlName ID_11286 = new GlName(11286, (char[]) null);
    GlName ID_10730 = GlName.forBuffer(10730);
    GlName ID_12144 = GlName.forBuffer(12144);
    GlName ID_10790 = GlName.forBuffer(10790);
    GlName ID_10789 = GlName.forTexture(10789);
    GlName ID_10766 = GlName.forTexture(10766);
    GlName ID_12153 = new GlName(12153, (byte[]) null);
    GlName ID_7189 = GlName.forProgram(7189);
    // The link engine's flags; their ids are not in the tree, so these are placeholders.
    GlName LOW_LATENCY_CROPS = new GlName(-1, (byte[]) null);
    /**
     * Ids run from -1 through -7, one per constant, so no two of these flags share an id.
     */
    GlName TRACK_V1 = new GlName(-2, (byte[]) null);
    GlName HYPOTHESIS_CHUNKS_IN_TRACKS = new GlName(-3, (byte[]) null);
    GlName OBJECT_BURN_IN = new GlName(-4, (byte[]) null);
    GlName ENCODED_PROCESSING_PARAMS = new GlName(-5, (byte[]) null);
    GlName shoppingPatternFlag = new GlName(-6, (byte[]) null);
    GlName excludePatternFlag = new GlName(-7, (byte[]) null);
}
