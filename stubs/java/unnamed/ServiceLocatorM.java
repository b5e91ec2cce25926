// Stand-in for one of the performance-metrics library's feature-flag accessors; see ServiceLocator.
package unnamed;

public final class ServiceLocatorM extends ServiceLocator {
  public static final ServiceLocatorM INSTANCE = new ServiceLocatorM();
}
