// Stand-in for the thread helpers of Guava-style libraries (ThreadUtil, Suppliers.memoize) merged into one class.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
  private static volatile Handler mainHandler;

  public ThreadChecks(byte[] unused) {}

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

  /** Guava's Suppliers.memoize: the delegate is asked once, on the first get, and that value is kept. */
  public static Memoized memoize(Object supplier) {
    return supplier instanceof Memoized ? (Memoized) supplier : new Memoized(Preconditions.checkNotNull(supplier));
  }

  public static Memoized wrap(Object supplier) {
    return memoize(supplier);
  }

  /** A memoizing supplier that answers to each supplier spelling. */
  public static final class Memoized implements ValueSupplier, dya, ConfigProvider2, Provider2<Object> {
    private Object delegate;
    private volatile boolean initialized;
    private Object value;

    Memoized(Object delegate) {
      this.delegate = delegate;
    }

    @Override
    public Object get() {
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            Object d = delegate;
            if (d instanceof dya) value = ((dya) d).a();
            else if (d instanceof ConfigProvider2) value = ((ConfigProvider2) d).get2();
            else if (d instanceof ValueSupplier) value = ((ValueSupplier) d).get();
            else value = ((Provider2) d).get();
            initialized = true;
            delegate = null;
          }
        }
      }
      return value;
    }

    @Override public Object a() { return get(); }
    @Override public Object get2() { return get(); }

    @Override
    public String toString() {
      return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
  }
}
