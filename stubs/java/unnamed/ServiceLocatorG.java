// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorG extends ServiceLocator {
  public static final ServiceLocatorG INSTANCE = new ServiceLocatorG();
}
