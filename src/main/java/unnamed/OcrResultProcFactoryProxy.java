/*
 * Picks a LocaleFetcher once at construction and forwards every fetch call to it. Under either
 * LinkZero flag the executor-backed fetcher is used directly. Otherwise the implementation class
 * is looked up by name and built through its constructor taking a Context and a
 * ListeningExecutorService; any failure in lookup or construction is logged and falls back to the
 * executor-backed fetcher.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/**
 * {@code OcrResultProcFactoryProxy} is a proxy around {@link LocaleFetcher} that gets an instance
 * of the real implementation via reflection, falling back to {@link ExecutorLocaleFetcher}.
 */
final class OcrResultProcFactoryProxy implements LocaleFetcher {

  private final LocaleFetcher delegate;

  public OcrResultProcFactoryProxy(Context context, ListeningExecutorService executor) {
    if (FeatureFlags.isLinkZero || FeatureFlags.isLinkZeroVariant) {
      LogUtil.v("OcrResultProcFactoryPxy", "Using LinkZeroOcrResultProcessorFactory.");
      delegate = new ExecutorLocaleFetcher(context, executor);
    } else {
      String fullyQualifiedName =
          "com.google.android.libraries.lens.lenslite.processor.semanticlift.OcrResultProcessorFactoryImpl";
      LogUtil.v("OcrResultProcFactoryPxy", "Using '%s' via reflection.", fullyQualifiedName);
      LocaleFetcher reflectedInstance = null;
      Class<?> clazz = null;
      try {
        // A missing class is logged and leaves clazz null, which leads to the fallback below.
        clazz = Class.forName(fullyQualifiedName);
      } catch (ClassNotFoundException ex) {
        LogUtil.errorWithCause(
            "OcrResultProcFactoryPxy", ex, "Class '%s' not found", fullyQualifiedName);
      }

      if (clazz != null) {
        reflectedInstance =
            (LocaleFetcher) instantiateImpl(clazz, context, executor);
      }
      delegate =
          reflectedInstance != null ? reflectedInstance : new ExecutorLocaleFetcher(context, executor);
    }
  }

  /** Instantiates via reflection and returns the object or null if it fails. */
  private static Object instantiateImpl(
      Class<?> obj, Context context, ListeningExecutorService executor) {
    Object result = null;
    try {
      // The result is cast to the looked-up class only; the caller's cast to LocaleFetcher checks
      // the interface.
      return obj.cast(
          obj.getConstructor(
                  Context.class,
                  ListeningExecutorService.class)
              .newInstance(context, executor));
    } catch (
        IllegalAccessException
            | InstantiationException
            | InvocationTargetException
            | NoSuchMethodException ex) {
      LogUtil.errorWithCause(
          "OcrResultProcFactoryPxy",
          ex,
          "No constructor found for class '%s'",
          obj.getName());
    }
    // Reached only after a caught failure, so it returns null.
    return result;
  }

  @Override
  public final ListenableFuture fetch(Locale locale) {
    return delegate.fetch(locale);
  }
}
