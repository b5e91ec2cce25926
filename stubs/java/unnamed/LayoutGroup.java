// Stand-in for the layout solver's group that lays out its children.
package unnamed;

public interface LayoutGroup {
    void layout();
}
