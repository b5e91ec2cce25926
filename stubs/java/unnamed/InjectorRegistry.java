// Stand-in for Dagger's DispatchingAndroidInjector: injector factory providers keyed by class name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class InjectorRegistry implements Module {
  public final Map injectorFactories;

  /** Both maps are merged; keys are classes or class names, and class keys are stored by name. */
  public InjectorRegistry(Map classKeyedFactories, Map stringKeyedFactories) {
    Map merged = new LinkedHashMap();
    for (Object o : classKeyedFactories.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      Object key = entry.getKey();
      merged.put(key instanceof Class ? ((Class) key).getName() : key, entry.getValue());
    }
    for (Object o : stringKeyedFactories.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      if (merged.put(entry.getKey(), entry.getValue()) != null) {
        throw new IllegalStateException("Duplicate injector factory for " + entry.getKey());
      }
    }
    this.injectorFactories = java.util.Collections.unmodifiableMap(merged);
  }
}
