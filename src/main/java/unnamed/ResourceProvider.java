package unnamed;

import android.content.res.Resources;

/** The application's resources, which the package metric reads its labels from. */
public final class ResourceProvider implements Provider2 {
  private final Provider2 context;

  public ResourceProvider(Provider2 context, Provider2 helpers, Provider2 preferences) {
    this.context = context;
  }

  @Override
  public Resources get() {
    return ((ContextProvider) context).get().getResources();
  }
}
