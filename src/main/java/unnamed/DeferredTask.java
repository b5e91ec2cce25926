/*
 * Bundles many small deferred actions into one Callable and Runnable. Each constructor stores a
 * target and a type code, and call() switches on the code to cast the target back and act on it.
 * The code given at construction must match the target's class for that case, or the cast in
 * call() throws ClassCastException. Codes 0 to 17 have their own cases, and any other code takes
 * the default branch, which expects a SurfaceReadyCallback. Several cases lock on the target or
 * its owner, so they are ordered against other code that holds the same monitors.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredTask implements Callable, Runnable {
    /**
     * Selects the branch in call(). It is fixed at construction and never range-checked, so an
     * unknown value falls to the default branch.
     */
    private final int type;
    public final Object target;

    /**
     * The constructors differ only in the target's static type. Each stores it as a plain Object,
     * so the overload chosen does not limit which type code may be passed.
     */
    public DeferredTask(final BackgroundTask target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final BroadcastReceiver.PendingResult target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * A Context target is meant for types 9 and 10.
     */
    public DeferredTask(final Context target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final ScriptEnvironment target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final ConfigStore target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final LinkProcessor target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final FlagProvider target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final ExecutorRepository target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final MetadataCacheLoader target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final ProjectIdProvider target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final HeartbeatController target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final EncodingSession target, final int type) {
        this.type = type;
        this.target = target;
    }

    public DeferredTask(final SurfaceReadyCallback target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * A FileDescriptor target is meant for type 12 (fstat).
     */
    public DeferredTask(final FileDescriptor target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * A String target is meant for type 11 (lstat) and is treated as a path.
     */
    public DeferredTask(final String target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() throws ErrnoException, IOException, JSONException {
        final int type = this.type;
        Object o = null;
        switch (type) {
            default: {
                final SurfaceReadyCallback surfaceReadyCallback = (SurfaceReadyCallback) this.target;
                // The activity is held weakly. If it has been collected, the whole branch is
                // skipped and nothing is started or recorded.
                final Activity activity = (Activity) surfaceReadyCallback.activityRef.get();
                if (activity == null) {
                    return null;
                }
                surfaceReadyCallback.listener.start();
                final StartupTimer timer = StartupTimer.instance;
                // The zero check keeps the first fully drawn time, so it is recorded at most once.
                // The check and the set only run on the main thread, so two callers never race
                // here.
                if (ThreadChecks.isMainThread() && timer.fullyDrawnTime == 0L) {
                    timer.fullyDrawnTime = SystemClock.elapsedRealtime();
                    StartupTimer.logTime("Primes-tti-end-and-length-ms", timer.fullyDrawnTime);
                    timer.stats.fullyDrawnReported = true;
                    try {
                        activity.reportFullyDrawn();
                    } catch (RuntimeException ex) {
                        // Reporting is best effort.
                    }
                }
                // The scene's enabled state follows whether the display host is paused at the
                // moment of this call.
                surfaceReadyCallback.sceneInterface.setEnabled(!surfaceReadyCallback.displayHost.isPaused());
                Metrics.instance().record(MetricEvent.named("Initialization_Finished"));
                ((SharedPreferences) surfaceReadyCallback.displayHost.preferences).getBoolean("user_app_preference_profile_tracing", false);
                return null;
            }
            // Shuts the session down in order. It blocks in getUnchecked until the shader's
            // asynchronous close finishes, then flushes before closing the timeline so buffered
            // data is written. Last, quitSafely lets the thread handle messages already due before
            // it stops, and the output file is returned.
            case 17: {
                final EncodingSession encodingSession = (EncodingSession) this.target;
                encodingSession.request.outputFile.getAbsolutePath();
                ManifestEntryUtil.getUnchecked(encodingSession.shader.closeAsync());
                encodingSession.timeline.flush();
                encodingSession.timeline.close();
                encodingSession.encodingThread.quitSafely();
                return encodingSession.request.outputFile;
            }
            case 16: {
                // Locks on the controller itself, the same monitor case 15 uses, so a heartbeat is
                // never recorded in the middle of a drain.
                synchronized (this.target) {
                    final HeartbeatController controller = (HeartbeatController) this.target;
                    ((ReadyListener) controller.storage.get()).record(System.currentTimeMillis(), ((UserAgentSource) controller.userAgent.get()).getUserAgent());
                    return null;
                }
            }
            case 15: {
                synchronized (this.target) {
                    final ReadyListener storage = (ReadyListener) ((HeartbeatController) this.target).storage.get();
                    // Reading the entries and clearing storage happen under one lock, so a record
                    // from case 16 cannot land between them.
                    final List<HeartbeatEntry> entries = storage.pendingEntries();
                    storage.clear();
                    final JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < entries.size(); ++i) {
                        final HeartbeatEntry entry = entries.get(i);
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("agent", entry.agent);
                        jsonObject.put("date", entry.date);
                        jsonArray.put(jsonObject);
                    }
                    // With one entry the payload is
                    // {"heartbeats":[{"agent":...,"date":...}],"version":"2"}.
                    final JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("heartbeats", jsonArray);
                    jsonObject2.put("version", "2");
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    gzipOutputStream.write(jsonObject2.toString().getBytes());
                    // Closing the GZIP stream writes its trailer. Taking the bytes before close
                    // would give a truncated stream.
                    gzipOutputStream.close();
                    // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1). The result is one
                    // line of URL-safe text with no trailing '='.
                    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 11);
                }
            }
            case 14: {
                final ProjectIdProvider provider = (ProjectIdProvider) this.target;
                // The reset is ordered against any other code that synchronizes on the owner's
                // lock.
                synchronized (provider.owner.lock) {
                    provider.cachedValue = null;
                    return null;
                }
            }
            // When the current cache file is missing, this builds the request the fetcher would
            // make, replaces its items and keys, and hashes its j() array to get the older file
            // name. If that file exists, it is renamed to the current name, and the read below
            // uses whichever file exists.
            case 13: {
                final MetadataCacheLoader loader = (MetadataCacheLoader) this.target;
                File file = loader.cacheFile();
                if (!file.exists()) {
                    final fjw builder = ((CachingMetadataFetcher) loader.fetcher).newRequest(loader.key, loader.locale, loader.options);
                    // The c check and the q() call run before every direct write to builder.b.
                    if (builder.c) {
                        builder.q();
                        builder.c = false;
                    }
                    final FetchRequest request = (FetchRequest) builder.b;
                    request.items = fkb.D();
                    if (builder.c) {
                        builder.q();
                        builder.c = false;
                    }
                    ((FetchRequest) builder.b).keys = fkb.D();
                    // Older versions named the cache file after the request hash.
                    final String name = ThreadChecks.hashName(Long.toString(Arrays.hashCode(((FetchRequest) builder.n()).j())));
                    File legacyFile = new File(loader.fetcher.cacheDir(), name);
                    // The second exists() check stops the rename from replacing a current file.
                    if (legacyFile.exists() && !file.exists()) {
                        try {
                            // On success legacyFile points at the new name. On failure it still
                            // points at the old file, which is then read where it is.
                            if (legacyFile.renameTo(file)) {
                                legacyFile = file;
                            }
                            else {
                                Log.w("MetadataFetcher", "Failed to renamed the old cache file.");
                            }
                        }
                        catch (Exception ex2) {
                            Log.w("MetadataFetcher", "Failed to renamed the old cache file.", ex2);
                        }
                    }
                    // If neither file exists, file stays the missing current path and the read
                    // below throws FileNotFoundException.
                    if (legacyFile.exists()) {
                        file = legacyFile;
                    }
                }
                try {
                    final fjw builder = ItemList4.DEFAULT_INSTANCE.n();
                    Checks.readFromFile(builder, file);
                    return (ItemList4) builder.n();
                }
                catch (FileNotFoundException ex3) {
                    file.getName();
                    throw ex3;
                }
                catch (IOException ex4) {
                    Log.w("MetadataFetcher", "Unexpected error reading cached file ".concat(String.valueOf(file.getName())), ex4);
                    throw ex4;
                }
            }
            case 12: {
                // On failure both stat calls throw ErrnoException. fstat works on an already open
                // descriptor.
                return Os.fstat((FileDescriptor) this.target);
            }
            case 11: {
                // lstat reports on a symbolic link itself and does not follow it.
                return Os.lstat((String) this.target);
            }
            case 10: {
                return ContextInitializer.initialize((Context) this.target);
            }
            case 9: {
                return ContextInitializer.initializeWith((Context) this.target, null);
            }
            case 8: {
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return null;
            }
            // Cases 7 and 6 both call unblock() and differ only in the logged reason: 7 runs after
            // onResume, 6 after the maximum task delay.
            case 7: {
                final ExecutorRepository executorRepository = (ExecutorRepository) this.target;
                ((efq)((efq)ExecutorRepository.logger.c()).h("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 85, "DeferrableExecutor.java")).n("DeferrableExecutor unblocked after onResume");
                executorRepository.unblock();
                return null;
            }
            case 6: {
                final ExecutorRepository executorRepository2 = (ExecutorRepository) this.target;
                ((efq)((efq)ExecutorRepository.logger.c()).h("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 79, "DeferrableExecutor.java")).n("DeferrableExecutor unblocked after max task delay");
                executorRepository2.unblock();
                return null;
            }
            case 5: {
                final FlagProvider flagProvider = (FlagProvider) this.target;
                // The owner's lock and this provider's lock are taken one after the other, never
                // nested. Whatever the owner maps to this config's cache key is removed, and it is
                // closed only if present.
                synchronized (flagProvider.owner) {
                    final FlagProvider flagProvider2 = (FlagProvider) flagProvider.owner.openProviders.remove(flagProvider.config.cacheKey());
                    if (flagProvider2 != null) {
                        flagProvider2.close();
                    }
                }
                synchronized (flagProvider) {
                    final TaskFuture pending = flagProvider.pendingFuture;
                    if (pending != null) {
                        // Completes any waiting future with null so that its waiters are released.
                        pending.set(null);
                    }
                }
                return dkd.z(null);
            }
            case 4: {
                final LinkProcessor linkProcessor = (LinkProcessor) this.target;
                // The pipeline must be paused and still hold a processor, or checkState or
                // checkNotNull fails. The field is cleared after shutdown, so a second call
                // through this case fails checkNotNull.
                linkProcessor.pause();
                Checks.checkState(!linkProcessor.resumed, "The pipeline should not be resumed");
                Checks.checkNotNull(linkProcessor.visionKitProcessor);
                linkProcessor.shutdown(linkProcessor.visionKitProcessor);
                linkProcessor.visionKitProcessor = null;
                // o is still null here.
                return o;
            }
            case 3: {
                // Each call builds a new ConfigCommand over the store's settings.
                return new ConfigCommand(((ConfigStore) this.target).settings, null, null, null, null);
            }
            case 2: {
                // Types 2 and 0 are the built-ins that ScriptEnvironment defines. Each call
                // creates a new command object.
                return new EventLoggerCommand(((ScriptEnvironment) this.target).callbackRegistry);
            }
            case 1: {
                final BackgroundTask task = (BackgroundTask) this.target;
                // The flag is set before the work runs, so it stays set even if the work throws.
                task.started.set(true);
                try {
                    // 10 is the platform's background priority, which puts this worker below the
                    // default of 0.
                    android.os.Process.setThreadPriority(10);
                    o = task.runInBackground();
                    // Flushes Binder calls queued on this thread before the result is posted.
                    Binder.flushPendingCommands();
                    return o;
                }
                catch (Throwable t) {
                    // The failure flag is set and the throwable is rethrown. The finally block
                    // still runs and posts null, because o was never assigned.
                    task.failed.set(true);
                    throw t;
                }
                finally {
                    task.postResult(o);
                }
            }
            case 0: {
                return new RegisterCallbackCommand(((ScriptEnvironment) this.target).environment, null);
            }
        }
    }

    /** Runs the task as a future's listener; a failure is thrown unchecked. */
    @Override
    public final void run() {
        // catch (Exception) also wraps RuntimeExceptions, while Errors pass through unwrapped.
        try {
            call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
