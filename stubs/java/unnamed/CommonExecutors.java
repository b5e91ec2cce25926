// Stand-in for Guava's direct executor under another name; see DirectExecutors.
package unnamed;

public final class CommonExecutors extends DirectExecutors {
  private CommonExecutors() {}
}
