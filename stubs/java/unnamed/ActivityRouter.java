// Stand-in for Dagger's DispatchingAndroidInjector under the name the application uses; see InjectorRegistry.
package unnamed;

import java.util.Map;

public final class ActivityRouter extends InjectorRegistry {
  public ActivityRouter(Map classKeyedFactories, Map stringKeyedFactories) {
    super(classKeyedFactories, stringKeyedFactories);
  }
}
