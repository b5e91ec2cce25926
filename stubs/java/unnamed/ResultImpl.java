// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: the compiled pattern of a key of two or more tokens.
package unnamed;

public final class ResultImpl extends MatchResult {
  public final int tokenCount;

  public ResultImpl(IdSequence pattern, int tokenCount) {
    super(pattern);
    this.tokenCount = tokenCount;
  }
}
