package unnamed;

/** A product query the menu offers as a chip: its label and its place among the chips. */
public final class SearchQuery {
    private final String label;
    private final int index;

    public SearchQuery(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }
}
