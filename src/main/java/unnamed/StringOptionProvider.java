package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name, when the package manager knows it. */
public final class StringOptionProvider implements Provider2 {
  private final Provider2 context;

  public StringOptionProvider(Provider2 context, Provider2 preferences) {
    this.context = context;
  }

  @Override
  public dxf get() {
    Context app = ((ContextProvider) context).get();
    try {
      return dxf.fromNullable(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      return dxf.absent();
    }
  }
}
