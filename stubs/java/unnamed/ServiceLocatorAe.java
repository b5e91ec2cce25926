// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorAe extends ServiceLocator {
  public static final ServiceLocatorAe INSTANCE = new ServiceLocatorAe();
}
