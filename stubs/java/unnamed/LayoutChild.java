// Stand-in for the layout solver's widget: its size, behaviours (3 = match constraint) and baseline.
package unnamed;

public class LayoutChild {
    public float dimensionRatio;
    public final int[] resolvedMatchModes = new int[2];
    public boolean hasBaseline;
    private int width;
    private int height;
    private int horizontalBehaviour;
    private int verticalBehaviour;
    private int baselineDistance;

    public int getHorizontalBehaviour() {
        return horizontalBehaviour;
    }

    public int getVerticalBehaviour() {
        return verticalBehaviour;
    }

    public void setBehaviours(int horizontal, int vertical) {
        horizontalBehaviour = horizontal;
        verticalBehaviour = vertical;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int distance) {
        baselineDistance = distance;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }
}
