package unnamed;

public interface ConstantTable {
    GlName ID_7226 = GlName.forProgram(7226);
    GlName ID_7228 = GlName.forProgram(7228);
    GlName ID_7227 = GlName.forProgram(7227);
    GlName ID_8672 = GlName.forProgram(8672);
    GlName ID_11286 = new GlName(11286, (char[]) null);
    GlName ID_10730 = GlName.forBuffer(10730);
    GlName ID_12144 = GlName.forBuffer(12144);
    GlName ID_10790 = GlName.forBuffer(10790);
    GlName ID_10789 = GlName.forTexture(10789);
    GlName ID_10766 = GlName.forTexture(10766);
    GlName ID_12153 = new GlName(12153, (byte[]) null);
    GlName ID_7189 = GlName.forProgram(7189);
}
