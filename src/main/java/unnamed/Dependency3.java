package unnamed;

/** The CPU profiling service, present when the app binds memory or CPU profiling. */
public final class Dependency3 implements Provider2 {
  private final Provider2 memoryProfiling;
  private final Provider2 cpuProfiling;
  private final Provider2 service;

  public Dependency3(Provider2 memoryProfiling, Provider2 cpuProfiling, Provider2 service) {
    this.memoryProfiling = memoryProfiling;
    this.cpuProfiling = cpuProfiling;
    this.service = service;
  }

  @Override
  public dxf get() {
    boolean bound = ((dxf) memoryProfiling.get()).e() || ((dxf) cpuProfiling.get()).e();
    return bound ? dxf.of(service.get()) : dxf.absent();
  }
}
