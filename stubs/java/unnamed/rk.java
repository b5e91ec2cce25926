// Stand-in for the support library's ContextCompat (obfuscated name rk).
package unnamed;

import android.content.Context;

public final class rk {
  private rk() {}

  /** getSystemService by class. */
  public static <T> T b(Context context, Class<T> serviceClass) {
    return context.getSystemService(serviceClass);
  }
}
