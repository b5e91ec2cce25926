package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Helpers for assets, futures, executors and small number conversions. */
public final class CoreUtils {

  /**
   * Returns a future that follows the given future but does not pass its own cancellation back
   * to it.
   *
   * @param futures the future to be observed
   */
  public static ListenableFuture nonCancellationPropagating(
      ListenableFuture futures) {
    if (futures.isDone()) {
      return futures;
    } else {
      NonCancellationPropagatingFuture output = new NonCancellationPropagatingFuture(futures);
      futures.addListener(output, NoOpCallback.INSTANCE);
      return output;
    }
  }

  /**
   * Runs the given callable on the executor and returns a future for its result.
   *
   * @param callable callable to submit for execution
   * @param directExecutor the executor to which this method should delegate execution
   * @return a {@code ListenableFuture} that holds result of the computation
   */
  public static TaskFuture submitTask(
      AsyncCallable callable, Executor directExecutor) {
    TrustedListenableFutureTask task = TrustedListenableFutureTask.create(callable);
    directExecutor.execute(task);
    return task;
  }

  /** Runs the given callable on the executor and returns a future for its value. */
  public static TaskFuture submitTask(java.util.concurrent.Callable callable, Executor directExecutor) {
    TrustedListenableFutureTask task = TrustedListenableFutureTask.create(callable);
    directExecutor.execute(task);
    return task;
  }

  /**
   * Combines the given futures into one list future that does not require every input to
   * succeed.
   */
  public static TaskFuture allFuturesOf(Iterable inputs) {
    return new ListFuture(ImmutableList.copyOf(inputs), false);
  }

  /**
   * Returns a future that delegates to another but finishes early once the given duration
   * expires.
   *
   * @param delegate The future to delegate to.
   * @param time when to time out the future
   * @param unit the time unit of the time parameter
   * @param scheduledExecutor The executor service to enforce the timeout.
   */
  public static ListenableFuture withTimeout(
      ListenableFuture delegate,
      long time,
      TimeUnit unit,
      ScheduledExecutorService scheduledExecutor) {
    if (delegate.isDone()) {
      return delegate;
    }

    TimeoutFuture result = new TimeoutFuture(delegate);
    Fire timer = new Fire(result);
    result.timer = scheduledExecutor.schedule(timer, time, unit);
    delegate.addListener(timer, NoOpCallback.INSTANCE);
    return result;
  }

  /** Returns the result of a future that must already be done. */
  public static Object getDoneUnchecked(Future future) throws ExecutionException {
    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return getUninterruptibly(future);
  }

  /**
   * Returns the result of the future, waiting uninterruptibly. A failure cause is rethrown
   * wrapped in an unchecked exception, or in an error wrapper if it is an {@link Error}.
   */
  public static Object getUnchecked(Future future) {
    Preconditions.checkNotNull(future);
    try {
      return getUninterruptibly(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new ExecutionError((Error) cause);
      }
      throw new RuntimeWrapperException(cause);
    }
  }

  /**
   * Registers a callback that runs on the given executor once the future completes.
   */
  public static void addCallback(
      final ListenableFuture future,
      final FutureCallback callback,
      Executor executor) {
    Preconditions.checkNotNull(callback);
    future.addListener(new CallbackListener(future, callback), executor);
  }

  /**
   * Cancels the input future if the output future was cancelled.
   *
   * @param output the output future
   * @param input the input future
   */
  public static void propagateCancel(
      ListenableFuture output, Future input) {
    if (output instanceof AbstractFuture) {
      ((AbstractFuture) output).maybePropagateCancellationTo(input);
      return;
    }
    if (output != null && output.isCancelled() && input != null) {
      input.cancel(false);
    }
  }

  /** Runs the given runnable on the executor as a future task. */
  public static void executeRunnable(Runnable delegate, Executor delegateExecutor) {
    delegateExecutor.execute(TrustedListenableFutureTask.create(delegate, null));
  }

  /** Clamps {@code value} to the range from {@code minValue} to 1073741823. */
  public static int clampInt(int value, int minValue) {
    Preconditions.checkArgument(
        true,
        "min (%s) must be less than or equal to max (%s)",
        minValue,
        1073741823);
    return Math.min(Math.max(value, minValue), 1073741823);
  }

  /** Returns a combiner over the given futures that does not require all of them to succeed. */
  public static FutureCombiner combineFutures(Iterable futures) {
    return new FutureCombiner(false, ImmutableList.copyOf(futures));
  }

  /** Returns a combiner over the given futures that does not require all of them to succeed. */
  @SafeVarargs
  public static FutureCombiner combineFuturesArray(
      ListenableFuture... futures) {
    return new FutureCombiner(false, ImmutableList.copyOf(futures));
  }

  /** Returns a combiner over the given futures that requires all of them to succeed. */
  public static FutureCombiner combineFuturesPartial(
      Iterable futures) {
    return new FutureCombiner(true, ImmutableList.copyOf(futures));
  }

  /** Returns a combiner over the given futures that requires all of them to succeed. */
  @SafeVarargs
  public static FutureCombiner combineFuturesPartialArray(
      ListenableFuture... futures) {
    return new FutureCombiner(true, ImmutableList.copyOf(futures));
  }

  /**
   * Copies the specified asset into the app's files directory.
   *
   * @param context           The application Context.
   * @param asset             The url of the asset to copy.
   * @param copyBehavior      2 keeps an existing file; any other value overwrites it.
   * @return The absolute path of the copied file.
   * @throws IOException iff there is an error copying to the file system.
   */
  public static String copyAsset(
      Context context,
      String asset,
      int copyBehavior)
      throws IOException {

    AssetManager assetManager = context.getAssets();

    if (asset.startsWith("file:///android_asset/")) {
      asset = asset.substring(22);
    }

    VisionLogger.INSTANCE.logVerbose(CoreUtils.class, "Asset to copy: %s", asset);

    String toPath = context.getFilesDir().getAbsolutePath() + "/" + asset;

    try (InputStream inputStream = assetManager.open(asset)) {
      File file = new File(toPath);

      if (!file.exists() || copyBehavior != 2) {

        // Make the directories and create all files... INCLUDING the last output.
        new File(file.getParent()).mkdirs();
        file.createNewFile();

        OutputStream fileOutputStream = new FileOutputStream(toPath);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
          fileOutputStream.write(buffer, 0, length);
        }

        fileOutputStream.flush();
        fileOutputStream.close();

      } else {
        VisionLogger.INSTANCE.logVerbose(
            CoreUtils.class,
            "A file already exists at the toPath.  Copy cancelled to prevent overwrite.");
      }
    } catch (IOException e) {
      VisionLogger.INSTANCE.logErrorWithCause(e, "Failed to copy asset: %s", toPath);
      throw e;
    }

    VisionLogger.INSTANCE.logVerbose(CoreUtils.class, "Copied asset to %s", toPath);
    return toPath;
  }

  /**
   * Copies all files in the specified asset subfolder, recursively, into the app's files
   * directory.
   *
   * @param context The application Context.
   * @param assetSubFolder The name of the asset subfolder under which to copy.
   * @return Returns a string of the storage location containing the files.
   * @throws IOException If there is an error copying assets to a file path.
   */
  public static String copyAssetFolder(
      Context context, String assetSubFolder) throws IOException {
    try {
      AssetManager assetManager = context.getAssets();

      String[] files = assetManager.list(assetSubFolder);

      if (files == null) {
        throw new FileNotFoundException("No assets exist in this folder: " + assetSubFolder);
      }

      if (files.length == 0) {
        VisionLogger.INSTANCE.logWarning(
            CoreUtils.class,
            "Attempted to copy files from empty asset subfolder: %s.",
            assetSubFolder);
      }

      for (String filename : files) {
        // If this subfolder contains subfolders, recursively copy those.
        String pathToAssetFile = assetSubFolder + "/" + filename;
        if (assetManager.list(pathToAssetFile).length > 0) {
          copyAssetFolder(context, pathToAssetFile);
        } else {
          // Copy the single file asset to a file.
          copyAsset(context, pathToAssetFile, 1);
        }
      }
    } catch (IOException e) {
      VisionLogger.INSTANCE.logErrorWithCause(
          e, "Failed to copy asset sub folder: %s.", assetSubFolder);
      throw e;
    }
    return context.getFilesDir().getAbsolutePath() + "/" + assetSubFolder;
  }

  public static String joinNames(Collection scenes) {
    List names = new ArrayList<>(scenes.size());
    for (SceneConfig scene : (Collection<SceneConfig>) scenes) {
      names.add(scene.name);
    }
    return android.text.TextUtils.join("\n", names);
  }

  public static boolean isRotationCompatible(List things, int targetRotation) {
    if (things.isEmpty()) {
      return false;
    }
    int thisRotation = getRotation((SceneConfig) things.get(0));
    return isSizeCompatible(thisRotation, targetRotation);
  }

  /** Rounds {@code to} to the nearest multiple of 90. */
  public static int roundToRightAngle(double to) {
    Preconditions.checkArgument(!Double.isInfinite(to) && !Double.isNaN(to), "to must be finite");
    int multiple = 90;
    Preconditions.checkArgument(multiple != 0, "multiple cannot be 0");
    multiple = Math.abs(multiple);
    int floor = (int) (to / multiple) * multiple;
    int ceil = floor + ((int) Math.signum(to) * multiple);
    return Math.abs(to - floor) < Math.abs(to - ceil) ? floor : ceil;
  }

  public static boolean floatEquals(float a, float b) {
    return Math.abs(a - b) <= 0.0f;
  }

  /** Returns the rotation when its presence bit is set, otherwise 0. */
  public static int getRotation(SceneConfig givenThing) {
    Preconditions.checkNotNull(givenThing);
    if ((givenThing.bitField0 & 512) != 0) {
      return givenThing.rotation;
    }
    return 0;
  }

  public static final RotationConfig createRotation(Optional rotation) {
    Preconditions.checkArgument(true, "rotation must be one of 0, 90, 180, 270");
    return new RotationConfig(rotation);
  }

  /** Returns the first value stored for the given language, or absent if there is none. */
  public static Optional resolveLanguageTag(String language, Holder5 labels) {
    LabelEntry entry = (LabelEntry) ((Map) labels.target).get(language);
    String firstValue = null;
    String[] values;
    if (entry == null) {
      values = null;
    } else {
      values = (String[]) entry.values.toArray(new String[0]);
    }
    if (values != null && values.length > 0) {
      firstValue = values[0];
    }
    return StringUtils.isNullOrEmpty(firstValue) ? Absent.INSTANCE : Optional.of(firstValue);
  }

  public static int toProtoIndex(int nIndex) {
    if (nIndex == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return nIndex - 2;
  }

  /**
   * Invokes {@code future.get()} uninterruptibly, restoring the interrupt flag afterwards if an
   * interrupt occurred while waiting.
   *
   * @throws ExecutionException if the computation threw an exception
   */
  public static Object getUninterruptibly(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Re-interrupts the current thread if the supplied Throwable is an instance of
   * InterruptedException.
   *
   * @param t if instance of InterruptedException sets the interrupt on the current thread
   */
  public static void checkInterrupt(Throwable t) {
    if (t instanceof InterruptedException) {
      Thread.currentThread().interrupt();
    }
  }

  public static eoe toListeningService(ExecutorService delegate) {
    return delegate instanceof eoe ? (eoe) delegate
        : delegate instanceof ScheduledExecutorService ? new ScheduledListeningDecorator(
            (ScheduledExecutorService) delegate)
        : new ListeningDecorator(delegate);
  }

  public static ListenableFuture2 toListeningScheduled(
      ScheduledExecutorService delegate) {
    return delegate instanceof ListenableFuture2 ? (ListenableFuture2) delegate
        : new ScheduledListeningDecorator(delegate);
  }

  public static Executor serialExecutor(Executor delegate) {
    return new SequentialExecutor(delegate);
  }

  public static Executor wrapWithListener(Executor executor, AbstractFuture listener) {
    Preconditions.checkNotNull(executor);
    return (executor == NoOpCallback.INSTANCE)
        ? executor
        : new RejectionPropagatingExecutor(executor, listener, 0);
  }

  /**
   * Combines the given futures into one list future that requires every input to succeed.
   */
  public static TaskFuture allRequired(
      Iterable inputs) {
    return new ListFuture(ImmutableList.copyOf(inputs), true);
  }

  /**
   * Combines the given futures into one list future that requires every input to succeed.
   */
  @SafeVarargs
  public static TaskFuture allRequiredArray(
      ListenableFuture... futures) {
    return new ListFuture(ImmutableList.copyOf(futures), true);
  }

  /** Returns a future which is cancelled, reusing the shared instance when there is one. */
  public static TaskFuture cancelledFuture() {
    ImmediateCancelledFuture future = ImmediateCancelledFuture.INSTANCE;
    if (future != null) {
      return future;
    }
    return new ImmediateCancelledFuture();
  }

  /**
   * Returns a future which has failed with the given exception.
   *
   * @param failure the exception the returned future fails with
   */
  public static TaskFuture failedFuture(Throwable failure) {
    Preconditions.checkNotNull(failure);
    return new ImmediateFailedFuture(failure);
  }

  /**
   * Returns a future which has its value set immediately upon construction.
   *
   * @return a successful {@code ListenableFuture}
   */
  public static TaskFuture immediateFuture(Object value) {
    if (value == null) {
      return ImmediateFuture.NULL;
    }
    return new ImmediateFuture(value);
  }

  public static int clampToInt(long value) {
    return (int) Math.min(Integer.MAX_VALUE, Math.max(Integer.MIN_VALUE, value));
  }

  public static int compareInts(int a, int b) {
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }

  /**
   * Returns whether size {@code sub} fits within size {@code sup}. Sizes -1 and -2 are special:
   * a {@code sub} of 0 fits anywhere, any other plain {@code sub} fits into 0, -1, -2 or a size
   * not smaller than itself, and a special {@code sub} fits only into -2, or into -1 when it is
   * -2.
   */
  public static boolean isSizeCompatible(int sub, int sup) {
    if (sub != -1 && sub != -2) {
      if (sub == 0) {
        return true;
      }
      return sup == -2 || sup == -1 || sup == 0 || sub <= sup;
    }
    if (sup == -2) {
      return true;
    }
    if (sup == -1) {
      return sub != -1;
    }
    return false;
  }

  /** Maps 0 to 4 onto 2 to 6; any other value maps to 0. */
  public static int toProtoValue(int value) {
    switch (value) {
      case 0:
        return 2;
      case 1:
        return 3;
      case 2:
        return 4;
      case 3:
        return 5;
      case 4:
        return 6;
      default:
        return 0;
    }
  }

  /** Subtracts 2 from the given value. */
  public static int toZeroBased(int one) {
    return one - 2;
  }

  /** Subtracts 2 from the given value. */
  public static int toZeroBasedOffset(int one) {
    return one - 2;
  }
}
