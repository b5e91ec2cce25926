package unnamed;

import android.content.Context;

/** The application context, as the startup metric binds it. */
public final class ModuleBinding implements Provider2 {
  private final Provider2 context;

  public ModuleBinding(Provider2 context) {
    this.context = context;
  }

  @Override
  public Context get() {
    return ((ContextProvider) context).get().getApplicationContext();
  }
}
