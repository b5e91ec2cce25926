package unnamed;

/** The timer metric's service, once its module's binding and the profiling it reports to are resolved. */
public final class PipelineBundle implements Provider2 {
  private final Provider2 module;
  private final Provider2 profiling;
  private final Provider2 service;

  public PipelineBundle(Provider2 module, Provider2 profiling, Provider2 timerSet, Provider2 service) {
    this.module = module;
    this.profiling = profiling;
    this.service = service;
  }

  @Override
  public Object get() {
    module.get();
    profiling.get();
    return service.get();
  }
}
