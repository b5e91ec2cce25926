// Stand-in for Dagger's Preconditions and SetFactory statics, with the small helpers merged into the same class.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Preconditions2 extends Preconditions {
  private Preconditions2() {}

  public static <T> T checkNotNullWithMessage(T reference, String message) {
    return checkNotNull(reference, (Object) message);
  }

  public static <T> List<T> presizedList(int size) {
    return size == 0 ? new ArrayList<T>(0) : new ArrayList<T>(size);
  }

  /** Adds a provider of one set element. */
  public static void addIndividual(Provider2 provider, List individualProviders) {
    individualProviders.add(checkNotNull(provider));
  }

  /** Adds a provider of a collection of set elements. */
  public static void addCollection(Provider2 provider, List collectionProviders) {
    collectionProviders.add(checkNotNull(provider));
  }

  /** Dagger's SetFactory: each get() builds a set of every individual value and every collection's values. */
  public static Provider2<Set> setOf(final List individualProviders, final List collectionProviders) {
    return new Provider2<Set>() {
      @Override
      public Set get() {
        Set result = new LinkedHashSet();
        for (Object p : individualProviders) {
          result.add(checkNotNull(((Provider2) p).get(), "Set element cannot be null"));
        }
        for (Object p : collectionProviders) {
          for (Object element : (Collection) ((Provider2) p).get()) {
            result.add(checkNotNull(element, "Set element cannot be null"));
          }
        }
        return java.util.Collections.unmodifiableSet(result);
      }
    };
  }

  public static void addSuppressed(Throwable target, Throwable suppressed) {
    if (target != suppressed) target.addSuppressed(suppressed);
  }

  public static String join(String prefix, Object value) {
    return prefix.concat(String.valueOf(value));
  }

  /** Whether a network is connected; callers keep the wide sticker layout only while online. */
  public static boolean isWideScreen(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  /** Restricted assets are offered only while the device is unlocked. */
  public static boolean allowsRestricted(Context context) {
    KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    return keyguard == null || !keyguard.isKeyguardLocked();
  }
}
