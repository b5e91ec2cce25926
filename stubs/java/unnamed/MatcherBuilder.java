// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: the matcher for ASCII keys, whose ids are the characters themselves.
package unnamed;

public final class MatcherBuilder implements ByteMatcher {
  private final KeyFunction keyer;

  public MatcherBuilder(KeyFunction keyer) {
    this.keyer = keyer;
  }

  @Override
  public IdSequence lookup(String text) {
    return keyer.key(text);
  }

  @Override
  public int count() {
    return 128;
  }
}
