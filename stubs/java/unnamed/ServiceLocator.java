// Stand-in for the performance-metrics library's feature-flag accessors (ServiceLocator and its ServiceLocator* siblings): each provideX(context) gives the flag's value; no flag server is reached, so each flag keeps its default.
package unnamed;

import android.content.Context;

public class ServiceLocator {
  public static final ServiceLocator INSTANCE = new ServiceLocator();

  private final Module module = new Module(getClass().getSimpleName());

  public Module getModule() {
    return module;
  }

  /** The flags of one feature; each provideX is one flag, at its default. */
  public static final class Module {
    private final String feature;

    Module(String feature) {
      this.feature = feature;
    }

    public ServiceInstance provideA(Context context) {
      return new ServiceInstance(feature + ".a");
    }

    public ServiceInstance provideB(Context context) {
      return new ServiceInstance(feature + ".b");
    }

    public ServiceInstance provideC(Context context) {
      return new ServiceInstance(feature + ".c");
    }

    public ServiceInstance provideD(Context context) {
      return new ServiceInstance(feature + ".d");
    }

    public ServiceInstance provideE(Context context) {
      return new ServiceInstance(feature + ".e");
    }
  }
}
