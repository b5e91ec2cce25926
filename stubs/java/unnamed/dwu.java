// Stand-in for Guava's CharMatcher under its obfuscated name: b(c) tells whether c matches.
package unnamed;

public abstract class dwu {
  public static final dwu NONE = new dwu() {
    @Override public boolean b(char c) { return false; }
  };

  public static final dwu WHITESPACE = new dwu() {
    @Override public boolean b(char c) { return Character.isWhitespace(c) || Character.isSpaceChar(c); }
  };

  protected dwu() {}

  public abstract boolean b(char c);
}
