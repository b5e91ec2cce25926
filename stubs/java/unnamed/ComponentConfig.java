// Stand-in for a dependency-injection component configuration.
package unnamed;

public final class ComponentConfig {
}
