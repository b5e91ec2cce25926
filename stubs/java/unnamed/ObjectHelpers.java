// Stand-in for Guava's MoreObjects.toStringHelper.
package unnamed;

public final class ObjectHelpers {
  private ObjectHelpers() {}

  public static DescriptionBuilder toStringHelper(String className) {
    return new DescriptionBuilder(className);
  }
}
