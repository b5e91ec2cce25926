// Stand-in for the download library's slicing strategy.
package unnamed;

public final class SlicingStrategy {
    public static final SlicingStrategy DEFAULT = new SlicingStrategy();

    @Override
    public String toString() {
        return "DEFAULT";
    }
}
