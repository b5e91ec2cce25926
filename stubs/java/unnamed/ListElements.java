// Stand-in for Guava's Iterables/Lists helpers under another name; see CollectionUtils.
package unnamed;

public final class ListElements extends CollectionUtils {
  private ListElements() {}
}
