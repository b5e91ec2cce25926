// Stand-in for the layout solver's measurer of one child.
package unnamed;

public interface ChildMeasurer {
    void measure(LayoutChild child, ChildMeasure measurement);
}
