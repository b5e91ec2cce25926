// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: maps a text to a sequence of token ids; count is the size of the id alphabet.
package unnamed;

public interface ByteMatcher {
  IdSequence lookup(String text);

  int count();
}
