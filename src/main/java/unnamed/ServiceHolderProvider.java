package unnamed;

import android.app.Application;

/** The application from the root holder, for the bindings that take it as an Application. */
public final class ServiceHolderProvider implements AppContextProvider {
  private final ContextProvider context;

  public ServiceHolderProvider(Object holder, byte[] unused1, byte[] unused2, byte[] unused3,
      byte[] unused4) {
    this.context = new ContextProvider(holder, unused1, unused2, unused3, unused4);
  }

  @Override
  public Application get() {
    return (Application) context.get();
  }
}
