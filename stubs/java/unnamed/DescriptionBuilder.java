// Stand-in for Guava's MoreObjects.ToStringHelper under another name; see ToStringHelper.
package unnamed;

public final class DescriptionBuilder extends ToStringHelper {
  public DescriptionBuilder(String className) {
    super(className);
  }
}
