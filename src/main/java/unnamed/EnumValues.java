package unnamed;

/** The menu's states at the start of a search (ShoppingMenu.setState). */
public final class EnumValues {
    /** A chosen query: loading, with the query as title. */
    public static final int MENU_STATE_QUERY = 1;
    /** The screen's own query: loading, without a title. */
    public static final int MENU_STATE_DEFAULT = 2;

    private EnumValues() {
    }
}
