/*
 * Provider that gets a Context from its wrapped provider, which must be a ContextProvider, and
 * wraps it in a new ObjectHolder.
 */
package unnamed;

import android.content.Context;

public final class ContextCspProvider implements Provider2 {

  private final Provider2 contextProvider;

  public ContextCspProvider(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ObjectHolder get() {
    Context context = ((ContextProvider) contextProvider).get();
    return new ObjectHolder(context, (byte[]) null);
  }
}
