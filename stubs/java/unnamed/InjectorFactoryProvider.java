// Stand-in for Dagger's injector-factory map value, Provider<AndroidInjector.Factory<?>>.
package unnamed;

public interface InjectorFactoryProvider<T> extends Provider2<T> {
}
