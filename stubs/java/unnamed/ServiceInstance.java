// Stand-in for a performance-metrics library flag value (ServiceHandle, ServiceTypeU/V/W are the same value under other names): the named flag at its default, unset.
package unnamed;

public final class ServiceInstance implements ServiceHandle, ServiceTypeU, ServiceTypeV, ServiceTypeW {
  public final String flag;

  public ServiceInstance(String flag) {
    this.flag = flag;
  }
}
