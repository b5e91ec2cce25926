/*
 * Takes the ObjectHolder from a delegate, which must be a ContextCspProvider, and wraps it inside
 * another new ObjectHolder.
 */
package unnamed;

public final class ProxyCspProvider implements Provider2 {

  private final Provider2 delegate;

  public ProxyCspProvider(Provider2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ObjectHolder get() {
    ObjectHolder holder = ((ContextCspProvider) delegate).get();
    return new ObjectHolder(holder, (byte[]) null);
  }
}
