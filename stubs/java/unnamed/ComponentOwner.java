// Stand-in for Dagger's HasComponent: an application that hands out its component.
package unnamed;

public interface ComponentOwner {
    Object getComponent();
}
