// Stand-in for Dagger's HasAndroidInjector: an application that hands its activities their injector.
package unnamed;

public interface InjectableApplication {
    Module androidInjector();
}
