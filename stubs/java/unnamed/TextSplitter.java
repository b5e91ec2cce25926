// Stand-in for Guava's Splitter on a single character; see gqf.
package unnamed;

public final class TextSplitter extends gqf {
  private TextSplitter(char separator, boolean omitEmpty, dwu trimmer) {
    super(separator, omitEmpty, trimmer);
  }

  public static TextSplitter on(char separator) {
    return new TextSplitter(separator, false, dwu.NONE);
  }

  public static TextSplitter onChar(char separator) {
    return on(separator);
  }

  public TextSplitter trimResults() {
    return new TextSplitter(separator, a, dwu.WHITESPACE);
  }

  public TextSplitter omitEmptyStrings() {
    return new TextSplitter(separator, true, (dwu) c);
  }

  public TextSplitter omitEmpty() {
    return omitEmptyStrings();
  }
}
