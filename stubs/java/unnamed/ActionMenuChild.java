// Stand-in for the appcompat library's ActionMenuView.ActionMenuChildView.
package unnamed;

public interface ActionMenuChild {
    boolean needsDividerBefore();

    boolean needsDividerAfter();
}
