// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorAh extends ServiceLocator {
  public static final ServiceLocatorAh INSTANCE = new ServiceLocatorAh();
}
