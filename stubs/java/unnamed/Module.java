// Stand-in for Dagger's AndroidInjector: a marker for what the application hands an activity to inject it.
package unnamed;

public interface Module {
}
