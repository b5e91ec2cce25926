// Stand-in for the thread helpers of Guava-style libraries (ThreadUtil, Suppliers.memoize) merged into one class.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
  private static volatile Handler mainHandler;

  public ThreadChecks(byte[] unused) {}

  /** A file name made from the text: the hex SHA-1 of its UTF-8 bytes (Guava's Hashing.sha1). */
  public static String hashName(String text) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static boolean isOnMainThread() { return isMainThread(); }

  /** The UI-bound checks below all mean the main (UI) thread. */
  public static boolean isGlThread() { return isMainThread(); }

  public static boolean isOnExpectedThread() { return isMainThread(); }

  public static boolean isAllowedThread() { return isMainThread(); }

  public static Thread currentThread() {
    return Thread.currentThread();
  }

  public static void checkMainThread() {
    if (!isMainThread()) throw new IllegalStateException("Must be called on the main thread");
  }

  public static void assertMainThread() { checkMainThread(); }

  public static void assertOnMainThread() { checkMainThread(); }

  public static void ensureMainThread() { checkMainThread(); }

  public static void assertInitialized() { checkMainThread(); }

  public static void checkNotMainThread() {
    if (isMainThread()) throw new IllegalStateException("Must not be called on the main thread");
  }

  public static void ensureBackgroundThread() { checkNotMainThread(); }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  /** Posts to the main thread's queue, even when called on the main thread. */
  public static void postOnMainThread(Runnable runnable) {
    Handler handler = mainHandler;
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
      mainHandler = handler;
    }
    handler.post(runnable);
  }

  /** The supplier spellings a memoized supplier answers to, when present. */
  private static final String[] SUPPLIER_TYPES = {
    "unnamed.ValueSupplier", "unnamed.dya", "unnamed.ConfigProvider2", "unnamed.Provider2"
  };

  /**
   * Guava's Suppliers.memoize: the delegate is asked once, on the first call, and that value is
   * kept. The result answers to every supplier spelling; each no-argument call returns the value.
   */
  @SuppressWarnings("unchecked")
  public static <T> T memoize(final Object supplier) {
    Preconditions.checkNotNull(supplier);
    java.util.List<Class<?>> types = new java.util.ArrayList<>();
    for (String name : SUPPLIER_TYPES) {
      try {
        types.add(Class.forName(name));
      } catch (ClassNotFoundException e) {
        // Not in this build.
      }
    }
    java.lang.reflect.InvocationHandler handler = new java.lang.reflect.InvocationHandler() {
      private boolean initialized;
      private Object value;

      @Override
      public synchronized Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
          if (method.getName().equals("equals")) return proxy == args[0];
          if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
          return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : supplier) + ")";
        }
        if (method.isDefault()) return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
        if (!initialized) {
          value = supplyFrom(supplier);
          initialized = true;
        }
        return value;
      }
    };
    return (T) java.lang.reflect.Proxy.newProxyInstance(
        ThreadChecks.class.getClassLoader(), types.toArray(new Class<?>[0]), handler);
  }

  public static <T> T wrap(Object supplier) {
    return memoize(supplier);
  }

  /** Calls the one no-argument method of a supplier, whatever its spelling. */
  static Object supplyFrom(Object supplier) throws Throwable {
    for (String name : SUPPLIER_TYPES) {
      Class<?> type;
      try {
        type = Class.forName(name);
      } catch (ClassNotFoundException e) {
        continue;
      }
      if (!type.isInstance(supplier)) continue;
      for (java.lang.reflect.Method method : type.getMethods()) {
        if (method.getParameterCount() == 0 && !method.isDefault() && !java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
          try {
            return method.invoke(supplier);
          } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
    }
    throw new ClassCastException(supplier + " is not a supplier");
  }
}
