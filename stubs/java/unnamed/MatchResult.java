// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: a compiled pattern; find gives the edit distance from the pattern to another sequence, at most the limit.
package unnamed;

public abstract class MatchResult {
  public static final MatchResult EMPTY = new ResultImpl(new IdSequence(new int[0]), 0);

  final IdSequence pattern;

  MatchResult(IdSequence pattern) {
    this.pattern = pattern;
  }

  public static MatchResult single(IdSequence pattern) {
    return new ResultImpl(pattern, 1);
  }

  /** The Levenshtein distance between the pattern and the sequence, or limit when larger. */
  public int find(IdSequence other, int limit) {
    int[] a = pattern.ids;
    int[] b = other.ids;
    int[] previous = new int[b.length + 1];
    int[] current = new int[b.length + 1];
    for (int j = 0; j <= b.length; j++) {
      previous[j] = j;
    }
    for (int i = 1; i <= a.length; i++) {
      current[0] = i;
      for (int j = 1; j <= b.length; j++) {
        int substitution = previous[j - 1] + (a[i - 1] == b[j - 1] ? 0 : 1);
        current[j] = Math.min(substitution, Math.min(previous[j], current[j - 1]) + 1);
      }
      int[] swap = previous;
      previous = current;
      current = swap;
    }
    return Math.min(previous[b.length], limit);
  }
}
