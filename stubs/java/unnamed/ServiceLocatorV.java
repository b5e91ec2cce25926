// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorV extends ServiceLocator {
  public static final ServiceLocatorV INSTANCE = new ServiceLocatorV();
}
