package unnamed;

/**
 * Chooses the detection a product page is shown for: the one whose box covers most of a score map
 * that grows towards the image centre. Boxes are mirrored into the top left quadrant, whose
 * 192 by 192 cells the summed-area table integralScores covers (the centre is cell 192, 192).
 */
public final class PdpBoxSelector {
    public static final int CELLS = 192;
    public static final double[] integralScores = buildIntegralScores();

    public final int imageWidth;
    public final int imageHeight;
    public final boolean hasInvalidDimensions;
    public final QuadrantMapper quadrantMapper;

    public PdpBoxSelector(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.hasInvalidDimensions = imageWidth <= 0 || imageHeight <= 0;
        this.quadrantMapper = new QuadrantMapper(imageWidth / 2, imageHeight / 2);
    }

    public static boolean isValidIndex(int index) {
        return index >= 0 && index <= CELLS;
    }

    /** The table index of cell corner (x, y). */
    public static int flatIndex(int x, int y) {
        return y * (CELLS + 1) + x;
    }

    private static double[] buildIntegralScores() {
        double[] table = new double[(CELLS + 1) * (CELLS + 1)];
        double sigma = CELLS / 3.0;
        for (int y = 1; y <= CELLS; y++) {
            for (int x = 1; x <= CELLS; x++) {
                double dx = CELLS - x + 0.5;
                double dy = CELLS - y + 0.5;
                double score = Math.exp(-(dx * dx + dy * dy) / (2 * sigma * sigma));
                table[flatIndex(x, y)] = score + table[flatIndex(x - 1, y)] + table[flatIndex(x, y - 1)]
                    - table[flatIndex(x - 1, y - 1)];
            }
        }
        return table;
    }
}
