// Stand-in for Guava's ListMultimap under another name; see MultiValueMap.
package unnamed;

public interface ExpiryIndex extends MultiValueMap {
}
