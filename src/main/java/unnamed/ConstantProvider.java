package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread, the constant binding that the app component exports. */
public final class ConstantProvider implements Provider2 {
  public static final ConstantProvider INSTANCE = new ConstantProvider();

  private ConstantProvider() {}

  @Override
  public Handler get() {
    return new Handler(Looper.getMainLooper());
  }
}
