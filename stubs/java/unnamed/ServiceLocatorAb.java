// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorAb extends ServiceLocator {
  public static final ServiceLocatorAb INSTANCE = new ServiceLocatorAb();
}
