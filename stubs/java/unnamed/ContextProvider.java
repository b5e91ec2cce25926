// Stand-in for Dagger's application-context module provider: get() hands out the Context held by the root ObjectHolder.
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider2<Context> {
  /** The root ObjectHolder; its value field holds the application. */
  private final Object holder;

  public ContextProvider(Object holder, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
    this.holder = holder;
  }

  @Override
  public Context get() {
    if (holder instanceof Context) return (Context) holder;
    try {
      return (Context) holder.getClass().getField("value").get(holder);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No context in " + holder, e);
    }
  }
}
