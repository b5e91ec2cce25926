// Stand-in for the performance-metrics library's default memory configuration binding: used when the app binds none (the memory metric off).
package unnamed;

public final class ServiceKey {
  public static final Provider2 SERVICE_KEY = () -> ResultHolder.create().build();

  private ServiceKey() {}
}
