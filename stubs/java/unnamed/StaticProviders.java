// Stand-in for Dagger's SetFactory.empty(): the provider of an empty set, for a multibound set with no contributions.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class StaticProviders {
  @SuppressWarnings("rawtypes")
  public static final StaticProvider<Set> EMPTY = new StaticProvider<Set>(Collections.emptySet());

  private StaticProviders() {}
}
