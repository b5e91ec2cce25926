// Stand-in for the analytics library's binding that the playground event logger waits for; it carries nothing.
package unnamed;

public interface PlaygroundDependency {
}
