// Stand-in for Dagger's HasAndroidInjector under the name the application implements; see InjectableApplication.
package unnamed;

public interface ActivityComponentProvider extends InjectableApplication {
    Module getActivityComponent();

    @Override
    default Module androidInjector() {
        return getActivityComponent();
    }
}
