// Stand-in for a dependency-injection lazy value.
package unnamed;

public interface gvw {
    Object get();
}
