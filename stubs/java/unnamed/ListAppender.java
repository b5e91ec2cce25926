// Stand-in for Guava's Iterables/Lists helpers under another name; see CollectionUtils.
package unnamed;

public final class ListAppender extends CollectionUtils {
  private ListAppender() {}
}
