// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorJ extends ServiceLocator {
  public static final ServiceLocatorJ INSTANCE = new ServiceLocatorJ();
}
