// Stand-in for Dagger's application-context module provider: get() hands out the Context held by the root ObjectHolder.
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider<Context> {
  private final ObjectHolder holder;

  public ContextProvider(ObjectHolder holder, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
    this.holder = holder;
  }

  @Override
  public Context get() {
    return (Context) holder.value;
  }
}
