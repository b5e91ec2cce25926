// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorP extends ServiceLocator {
  public static final ServiceLocatorP INSTANCE = new ServiceLocatorP();
}
