/*
 * Abstract pair of accessors returning a delegate config provider and a provider; the
 * package-private constructor limits subclasses to this package.
 */
package unnamed;

public abstract class DelegateHolder {
    DelegateHolder() {
    }

    public abstract ConfigProvider2 getDelegate();

    public abstract Provider2 getProvider();
}
