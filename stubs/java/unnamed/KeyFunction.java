// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: a key's character ids.
package unnamed;

public interface KeyFunction extends IdLookup {
  IdSequence key(Object value);
}
