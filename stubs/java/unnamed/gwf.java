// Stand-in for Dagger's InstanceFactory under its obfuscated name: field a is the instance (InstanceHolder extends it).
package unnamed;

public abstract class gwf<T> {
  public final T a;

  protected gwf(T a) {
    this.a = a;
  }
}
