// Stand-in for the appcompat library's MenuItemImpl (renamed): one item of an ff menu.
package unnamed;

public class fh {
    public final int id;
    /** The group id. */
    public final int b;
    public CharSequence title;
    public boolean visible = true;
    /** Shown as an action button rather than in the overflow list. */
    public boolean actionButton;

    public fh(int groupId, int id, CharSequence title) {
        this.b = groupId;
        this.id = id;
        this.title = title;
    }

    public final boolean isActionButton() {
        return actionButton;
    }
}
