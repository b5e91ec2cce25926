// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorY extends ServiceLocator {
  public static final ServiceLocatorY INSTANCE = new ServiceLocatorY();
}
