package unnamed;

import java.util.Arrays;
import java.util.List;

/** The battery metric's inputs together: the memory and battery configurations and the app's class. */
public final class CompositeProvider implements Provider2 {
  private final Provider2 memoryConfig;
  private final Provider2 appClass;
  private final Provider2 batteryConfig;

  public CompositeProvider(Provider2 memoryConfig, Provider2 appClass, Provider2 helpers,
      Provider2 batteryConfig) {
    this.memoryConfig = memoryConfig;
    this.appClass = appClass;
    this.batteryConfig = batteryConfig;
  }

  @Override
  public List get() {
    return Arrays.asList(memoryConfig.get(), batteryConfig.get(), appClass.get());
  }
}
