package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The DI, futures and thread runtime as the app's own classes use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreRuntimeTest {

  @Test
  public void memoizedProviderBuildsOnce() {
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("core-test", Context.MODE_PRIVATE);
    AtomicInteger calls = new AtomicInteger();
    SharedPreferencesProvider factory = new SharedPreferencesProvider(() -> {
      calls.incrementAndGet();
      return prefs;
    });
    assertNotSame(factory.get(), factory.get());

    Provider2 memoized = Providers.memoize(factory);
    Object first = memoized.get();
    assertSame(first, memoized.get());
    assertSame(first, Providers.lazy(memoized).get());
    assertEquals(3, calls.get());
    assertSame(memoized, Providers.singleton(memoized));

    ValueSupplier supplier = ThreadChecks.memoize((ValueSupplier) factory::get);
    assertSame(supplier.get(), supplier.get());
    assertEquals(4, calls.get());
  }

  @Test
  public void valueFutureChainsValuesAndPassesFailuresOn() {
    ValueFuture input = ValueFuture.create();
    AtomicInteger applied = new AtomicInteger();
    TaskFuture plusOne = input.onSuccess(NoOpCallback.INSTANCE, value -> {
      applied.incrementAndGet();
      return (Integer) value + 1;
    });
    assertFalse(plusOne.isDone());
    input.set(1);
    assertEquals(2, plusOne.getValue());

    ValueFuture failing = ValueFuture.create();
    TaskFuture skipped = failing.onSuccess(NoOpCallback.INSTANCE, value -> {
      applied.incrementAndGet();
      return value;
    });
    IOException cause = new IOException("disk");
    failing.setFailure(ExecutionFailure.wrap(cause));
    try {
      skipped.getValue();
      fail();
    } catch (ExecutionFailure e) {
      assertSame(cause, e.getCause());
    }
    assertEquals(1, applied.get());
  }

  @Test
  public void composedFutureCompletesWithTheInnerOne() throws Exception {
    ValueFuture input = ValueFuture.create();
    SettableTask inner = TaskFuture.create();
    TaskFuture composed = input.thenAccept(NoOpCallback.INSTANCE, value -> inner);
    input.set("go");
    assertFalse(composed.isDone());
    inner.set("done");
    assertEquals("done", composed.getValue());

    ValueFuture second = ValueFuture.create();
    SettableTask failingInner = TaskFuture.create();
    TaskFuture failed = second.thenAccept(NoOpCallback.INSTANCE, value -> failingInner);
    second.set("go");
    IllegalStateException cause = new IllegalStateException("inner");
    failingInner.setException(cause);
    try {
      failed.getValue();
      fail();
    } catch (ExecutionFailure e) {
      assertSame(cause, e.getCause());
    }
  }

  @Test
  public void completionCallbackTurnsOutcomesIntoBooleans() throws Exception {
    SettableTask succeeded = TaskFuture.create();
    SettableTask completer = TaskFuture.create();
    Futures.addCallback(succeeded, new CompletionCallback(completer), NoOpCallback.INSTANCE);
    assertFalse(completer.isDone());
    succeeded.set(null);
    assertEquals(Boolean.TRUE, completer.get());

    SettableTask failed = TaskFuture.create();
    SettableTask failCompleter = TaskFuture.create();
    Futures.addCallback(failed, new CompletionCallback(failCompleter), NoOpCallback.INSTANCE);
    failed.setException(new IOException("write"));
    assertEquals(Boolean.FALSE, failCompleter.get());
  }

  @Test
  public void transformRunsOnItsExecutorAndKeepsTheCause() throws Exception {
    SettableTask input = TaskFuture.create();
    AtomicReference<Thread> ranOn = new AtomicReference<>();
    TaskFuture length = FutureTransforms.transform(input, (Transformer) value -> {
      ranOn.set(Thread.currentThread());
      return ((String) value).length();
    }, new MainThreadExecutor(0));
    input.set("four");
    assertFalse(length.isDone());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(4, length.get());
    assertSame(Looper.getMainLooper().getThread(), ranOn.get());

    SettableTask broken = TaskFuture.create();
    TaskFuture never = FutureTransforms.transform(broken, (Transformer) value -> value, NoOpCallback.INSTANCE);
    IOException cause = new IOException("read");
    broken.setException(cause);
    try {
      never.get();
      fail();
    } catch (java.util.concurrent.ExecutionException e) {
      assertSame(cause, e.getCause());
    }
  }

  @Test
  public void featureGateRequiresTheMainThread() throws Exception {
    assertFalse(new FeatureGate().enabled);
    AtomicReference<Throwable> offMain = new AtomicReference<>();
    Thread worker = new Thread(() -> {
      try {
        new FeatureGate();
      } catch (Throwable t) {
        offMain.set(t);
      }
    });
    worker.start();
    worker.join();
    assertTrue(offMain.get() instanceof IllegalStateException);

    AtomicReference<Thread> posted = new AtomicReference<>();
    Thread poster = new Thread(() -> ThreadChecks.postOnMainThread(() -> posted.set(Thread.currentThread())));
    poster.start();
    poster.join();
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(Looper.getMainLooper().getThread(), posted.get());
  }

  @Test
  public void closerRethrowsTheFirstFailureWithLaterOnesSuppressed() {
    ResourceCloser closer = ResourceCloser.create();
    IOException first = new IOException("first");
    IOException second = new IOException("second");
    closer.push(() -> { throw second; });
    closer.push((Closeable) () -> { throw first; });
    try {
      closer.close();
      fail();
    } catch (Throwable e) {
      assertSame(first, e);
      assertSame(second, e.getSuppressed()[0]);
    }
  }
}
