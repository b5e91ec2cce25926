// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorD extends ServiceLocator {
  public static final ServiceLocatorD INSTANCE = new ServiceLocatorD();
}
