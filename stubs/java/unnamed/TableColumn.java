// Stand-in for a histogram library's text table column: prefix, suffix, alignment (1 left, 2 right) and width.
package unnamed;

public final class TableColumn {
    public final String prefix;
    public final int alignment;
    public final String suffix;
    public int width;

    public TableColumn(String prefix, int alignment, String suffix) {
        this.prefix = prefix;
        this.alignment = alignment;
        this.suffix = suffix;
    }
}
