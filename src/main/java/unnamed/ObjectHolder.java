/*
 * General-purpose holder whose single value field is set by one of many constructors and then
 * reused by the instance methods, each of which casts value to the type it needs. The constructor
 * chosen therefore decides which methods work: a holder built around a View supports the animation
 * methods, one built around SharedPreferences supports the impression counters, one built around a
 * TaskImpl supports completing a task, and so on. Calling a method whose cast does not match the
 * stored value throws ClassCastException. Static helpers cover package lookup, accessibility
 * collection info, a lazily created shared instance and a suggestions metadata URL.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.PointerIcon;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.google.android.libraries.lens.lenslite.dynamicloading.ClientContextProvider;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObjectHolder {
    /**
     * Assigned once per constructor; which concrete type it holds is fixed at construction and
     * never checked again.
     */
    public final Object value;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ObjectHolder instance;

    public ObjectHolder(byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4, byte[] unusedBytes5, byte[] unusedBytes6) {
        // Access-ordered map, so iteration runs from least to most recently accessed entry; used
        // by putValue, removeValue, getEntries and isMapEmpty.
        this.value = new LinkedHashMap(0, 0.75f, true);
    }

    private ObjectHolder(byte[] unusedBytes) {
        this.value = new Object();
        // The Handler is bound to the main looper and given a callback that references this
        // holder.
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, null));
    }

    public ObjectHolder(Provider2 provider) {
        Object object = (Object) provider;
        // Dereferencing forces a NullPointerException on a null provider before it is stored.
        object.getClass();
        this.value = object;
    }

    /**
     * The heading flag is always passed as false; the byte array overload merely selects the
     * plain-storing constructor.
     */
    public static ObjectHolder ofCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new ObjectHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), (byte[]) null);
    }

    /**
     * Hierarchical is always passed as false; the null char array again only selects a constructor
     * overload.
     */
    public static ObjectHolder ofCollection(int rowCount, int columnCount, int selectionMode) {
        return new ObjectHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), (char[]) null);
    }

    public static ObjectHolder getInstance() {
        if (instance == null) {
            instance = new ObjectHolder((byte[]) null);
        }
        return instance;
    }

    /**
     * Looks up this app's own package with no extra flags and turns a NameNotFoundException into
     * an unchecked RuntimeException.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The doubled percent sign is a literal percent in the format string, so the result is baseUrl
     * + "suggestions%2Fsuggestions.bin?fields=size,md5Hash"; for a base URL "B/" that gives
     * "B/suggestions%2Fsuggestions.bin?fields=size,md5Hash".
     */
    public static String getSuggestionsMetadataUrl() {
        return String.format("%ssuggestions%%2Fsuggestions.bin%s", DirectoryStore.getEnvironment().baseUrl, "?fields=size,md5Hash");
    }

    public final FragmentManager getFragmentManager() {
        return ((FragmentHost) this.value).fragmentManager;
    }

    public final void markStateNotSaved() {
        ((FragmentHost) this.value).fragmentManager.noteStateNotSaved();
    }

    public final void execPendingTransactions() {
        ((FragmentHost) this.value).fragmentManager.Z(true);
    }

    /**
     * Returns true only when the Play Store package info is found and its versionCode is at least
     * 80837300. A missing package manager holder, a missing package (NameNotFoundException) or any
     * other exception is logged and yields false.
     */
    public final boolean isPlayStoreVersionSupported() {
        try {
            ObjectHolder packageInfoHolder = PackageManagers.forContext(((AppContext) this.value).context);
            if (packageInfoHolder != null) {
                return packageInfoHolder.getPackageInfoFor("com.android.vending", 128).versionCode >= 80837300;
            }
            ((AppContext) this.value).getLogger().debugLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            ((AppContext) this.value).getLogger().debugLog.logWithArg("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    /**
     * Runs initialize first and does nothing when the state reports disabled. An empty bundle
     * leaves encodedReferrer null, so nothing is stored. Otherwise the referrer becomes the URI
     * path and each bundle key is added as a query parameter; for referrer "" and bundle
     * {utm_source=x} the stored value is "auto?utm_source=x". The referrer is written before its
     * timestamp.
     */
    public final void storeReferrer(String referrer, Bundle bundle) {
        ((AppContext) this.value).initialize();
        if (((AppContext) this.value).isDisabled()) {
            return;
        }
        String encodedReferrer = null;
        if (!bundle.isEmpty()) {
            if (true == referrer.isEmpty()) {
                referrer = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(referrer);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            encodedReferrer = builder.build().toString();
        }
        if (TextUtils.isEmpty(encodedReferrer)) {
            return;
        }
        ((AppContext) this.value).getPreferences().lastReferrer.set(encodedReferrer);
        ((AppContext) this.value).getPreferences().referrerTimestamp.set(System.currentTimeMillis());
    }

    /**
     * A timestamp of 0 or below counts as nothing stored.
     */
    public final boolean hasStoredReferrerTime() {
        return ((AppContext) this.value).getPreferences().referrerTimestamp.get() > 0;
    }

    /**
     * Never expired while no timestamp is stored. Otherwise expired when elapsed milliseconds
     * strictly exceed the expiry flag: stored 1000, now 5000 and a flag of 3000 give 4000 > 3000,
     * so true.
     */
    public final boolean isReferrerExpired() {
        if (!hasStoredReferrerTime()) {
            return false;
        }
        return System.currentTimeMillis() - ((AppContext) this.value).getPreferences().referrerTimestamp.get() > ((AppContext) this.value).appConfig.getLongFlag(null, FlagDefinitions.REFERRER_EXPIRY_FLAG);
    }

    /**
     * Returns the PackageManager grant constant for the calling process or, when not in an IPC
     * call, this one.
     */
    public final int checkPermission(String permission) {
        return ((Context) this.value).checkCallingOrSelfPermission(permission);
    }

    public final ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfoFor(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * For a cross-process call, resolves the caller's UID to a package name and asks whether that
     * package is an instant app, returning false when no name is found. For a call from this app's
     * own UID it checks this app instead.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            String packageName = ((Context) this.value).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return ((Context) this.value).getPackageManager().isInstantApp(packageName);
            }
            return false;
        }
        return AppCompat.isSelfInstantApp((Context) this.value);
    }

    public final void putCallable(String key, Callable callable) {
        ((Map) this.value).put(key, callable);
    }

    /**
     * For each resource group: marks it closed, closes every keyed resource and then every
     * closeable, each under that collection's own lock, then clears the group. The outer map is
     * emptied only after all groups are processed.
     */
    public final void closeAll() {
        for (ResourceGroup resourceGroup : (Collection<ResourceGroup>) ((HashMap) this.value).values()) {
            resourceGroup.closed = true;
            synchronized (resourceGroup.byKey) {
                for (Object held : resourceGroup.byKey.values()) {
                    ResourceGroup.closeQuietly(held);
                }
            }
            synchronized (resourceGroup.closeables) {
                for (Closeable closeable : (Set<Closeable>) resourceGroup.closeables) {
                    ResourceGroup.closeQuietly(closeable);
                }
            }
            resourceGroup.clearResources();
        }
        ((HashMap) this.value).clear();
    }

    /**
     * Walks from the last element to the first, so the most recently added entry runs first.
     */
    public final void invokeAll() {
        for (int i = ((List) this.value).size() - 1; i >= 0; i--) {
            ((yn) ((ArrayList) this.value).get(i)).a();
        }
    }

    /**
     * The view is held weakly; once it has been collected this and the other animation setters do
     * nothing.
     */
    public final void cancelAnimation() {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAlpha(float alpha) {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void setAnimationDuration(long duration) {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A null listener clears any listener already set on the animator.
     */
    public final void setAnimationListener(wn listener) {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new AnimationListenerAdapter(listener));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float translationY) {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    /**
     * Stops at the first callback whose c() is true. The copy-on-write list iterates a snapshot,
     * so callbacks added or removed during the loop do not disturb it.
     */
    public final boolean hasPending() {
        for (ux callback : (CopyOnWriteArrayList<ux>) this.value) {
            if (callback.c()) {
                return true;
            }
        }
        return false;
    }

    public final void runAll() {
        for (ux callback : (CopyOnWriteArrayList<ux>) this.value) {
            callback.d();
        }
    }

    /**
     * The provider's get() must return a non-null Random, otherwise requireNonNull throws.
     */
    public final RandomizedValue createRandomized(float range) {
        return new RandomizedValue(Objects.requireNonNull((Random) ((Provider2) this.value).get()), range);
    }

    /**
     * A null delegate passes a null action through to ViewAnimationCompat.apply.
     */
    public final void applyAnimationAction(Delegate delegate) {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            AnimationAction action = delegate != null ? new AnimationAction(delegate, 0, null, null, null, null, null) : null;
            ViewAnimationCompat.apply(view.animate(), action);
        }
    }

    /**
     * Returns null for a null uri or when no inner map exists for the uri's string. defaultText is
     * only part of the lookup key and is never returned as a fallback: key "a" with defaultText
     * "b" looks up "ab", key "a" with a null defaultText looks up "anull", and a null key looks up
     * defaultText alone.
     */
    public final String getCachedValue(Uri uri, String key, String defaultText) {
        if (uri != null) {
            String key2 = uri.toString();
            ValueMap valueMap = (ValueMap) ((ValueMap) this.value).get(key2);
            if (valueMap == null) {
                return null;
            }
            return (String) valueMap.get(key != null ? key.concat(String.valueOf(defaultText)) : defaultText);
        }
        return null;
    }

    /**
     * The key goes through Preconditions2.checkNotNull before the map is touched; returns the
     * previous value for that key, or null.
     */
    public final Object putValue(Object key, Object o2) {
        Preconditions2.checkNotNull(key, "key");
        return ((LinkedHashMap) this.value).put(key, o2);
    }

    public final Object removeValue(Object key) {
        Preconditions2.checkNotNull(key, "key");
        return ((LinkedHashMap) this.value).remove(key);
    }

    /**
     * The entry set is a live view of the map, so later puts and removes show up in it.
     */
    public final Set getEntries() {
        Set entrySet = ((LinkedHashMap) this.value).entrySet();
        Preconditions2.checkNotNullWithMessage(entrySet, "map.entries");
        return entrySet;
    }

    public final boolean isMapEmpty() {
        return ((LinkedHashMap) this.value).isEmpty();
    }

    /**
     * The key is boxed to Long, so the stored map must use Long keys for a match.
     */
    public final synchronized void removeByKey(long key) {
        ((Map) this.value).remove(Long.valueOf(key));
    }

    /**
     * A null name yields the key "impression_count_for_null".
     */
    private static String impressionKey(String str) {
        return "impression_count_for_".concat(String.valueOf(str));
    }

    /**
     * Re-enters the same monitor, so the count update is one atomic step relative to other
     * synchronized calls on this holder.
     */
    public final synchronized void recordImpression(String impressionKey) {
        incrementImpressionCount(impressionKey);
    }

    public final synchronized void setImpressionCount(String impressionKey, int count) {
        ((SharedPreferences) this.value).edit().putInt(impressionKey(impressionKey), count).apply();
    }

    /**
     * Read-modify-write under this holder's lock: a missing count reads as 0, so the first call
     * stores 1. The same edit also records the current time under a separate timestamp key built
     * from the raw name. The lock covers only calls through this holder, not other writers of the
     * same preferences.
     */
    public final synchronized void incrementImpressionCount(String impressionKey) {
        String key = impressionKey(impressionKey);
        int currentCount = ((SharedPreferences) this.value).getInt(key, 0);
        long timestamp = System.currentTimeMillis();
        ((SharedPreferences) this.value).edit().putInt(key, currentCount + 1).putLong("latest_impression_timestamp_for_".concat(String.valueOf(impressionKey)), timestamp).apply();
    }

    /**
     * Returns the cache's maxSize in both outcomes. When the cached entry has no map the store's
     * cache is cleared; otherwise the loaded map becomes the store's cachedValue.
     */
    public final int loadSuggestions() {
        TypefaceCache serializer = ((DirectoryStore) this.value).getCached("suggestions.bin");
        if (serializer.map == null) {
            ((DirectoryStore) this.value).clearCache();
            return serializer.maxSize;
        }
        Log.i("Ornament.SuggestionsCache", "Loaded locally-cached suggestions: " + ((DirectoryStore) this.value).dir + "/suggestions.bin");
        ((DirectoryStore) this.value).cachedValue = serializer.map;
        return serializer.maxSize;
    }

    public ObjectHolder(File file, byte[] unusedBytes, CacheFetcher fetcher) {
        this.value = new DirectoryStore(file, unusedBytes, fetcher);
    }

    public final synchronized int getImpressionCount(String impressionKey) {
        return ((SharedPreferences) this.value).getInt(impressionKey(impressionKey), 0);
    }

    public ObjectHolder() {
        this.value = Factories.createDefault();
    }

    /**
     * The application context is checked for null before it is kept.
     */
    public ObjectHolder(Context context, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3) {
        Context appContext = context.getApplicationContext();
        Preconditions.checkNotNull(appContext);
        this.value = appContext;
    }

    /**
     * On an IOException the uri is logged and null is returned instead of a descriptor.
     */
    public final ParcelFileDescriptor openFileDescriptor(Uri uri) {
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            return FileDescriptorUtil.openSafely((Context) this.value, uri).getParcelFileDescriptor();
        } catch (IOException e) {
            SurveyUtils.logErrorFormattedWithThrowable("FileDescriptorUtil", e, "Error opening uri %s", uri);
            return null;
        }
    }

    /**
     * The size is read once, every subscription is unsubscribed in insertion order, then the list
     * is emptied; shares the holder's lock with addItem.
     */
    public final synchronized void releaseAll() {
        Object obj = this.value;
        int size = ((List) obj).size();
        for (int i = 0; i < size; i++) {
            ((EventSubscription) ((List) obj).get(i)).unsubscribe();
        }
        ((ArrayList) this.value).clear();
    }

    public final synchronized void addItem(EventSubscription subscription) {
        ((ArrayList) this.value).add(subscription);
    }

    /**
     * Resolves the string resource through the logger's own resources before logging it.
     */
    public final void logMessage(int messageResId) {
        StringLogger stringLogger = (StringLogger) this.value;
        stringLogger.log(stringLogger.resources.getString(messageResId));
    }

    public final void logFormattedMessage(int messageResId, Object... args) {
        StringLogger stringLogger = (StringLogger) this.value;
        stringLogger.log(stringLogger.resources.getString(messageResId, args));
    }

    public ObjectHolder(PointerIcon pointerIcon) {
        this.value = pointerIcon;
    }

    public ObjectHolder(AppMeasurementReceiver appMeasurementReceiver) {
        this.value = appMeasurementReceiver;
    }

    /**
     * Looks up the shared AppContext for the stored context on every call.
     */
    public final ServiceLogger getAppMeasurementLogger() {
        return AppContext.getInstance((Context) this.value).getLogger();
    }

    public final void logServiceStartup() {
        AppContext appState = AppContext.getInstance((Context) this.value);
        appState.getLogger().debugLog.log("Local AppMeasurementService is starting up");
    }

    public final void logServiceShutdown() {
        AppContext appState = AppContext.getInstance((Context) this.value);
        appState.getLogger().debugLog.log("Local AppMeasurementService is shutting down");
    }

    /**
     * A null intent is logged as a warning; otherwise the intent's action is logged at debug
     * level.
     */
    public final void logRebind(Intent intent) {
        if (intent == null) {
            getAppMeasurementLogger().warningLog.log("onRebind called with null intent");
        } else {
            getAppMeasurementLogger().debugLog.logWithArg("onRebind called. action", intent.getAction());
        }
    }

    /**
     * Runs the task on the runtime's task runner, wrapped together with the runtime.
     */
    public final void postToExecutor(Runnable task) {
        ServiceRuntime runtime = ServiceRuntime.getInstance((Context) this.value);
        runtime.getTaskRunner().execute(new TaskRunnable2(runtime, task, 0));
    }

    public final void logUnbind(Intent intent) {
        if (intent == null) {
            getAppMeasurementLogger().warningLog.log("onUnbind called with null intent");
        } else {
            getAppMeasurementLogger().debugLog.logWithArg("onUnbind called for intent. action", intent.getAction());
        }
    }

    public ObjectHolder(AppContext appState) {
        this.value = appState;
    }

    public ObjectHolder(Application application) {
        this.value = application;
    }

    public ObjectHolder(TextView textView) {
        this.value = new TextViewHelper(textView);
    }

    public ObjectHolder(EditText editText) {
        this.value = new EditTextHelper(editText);
    }

    public ObjectHolder(SharedPreferences sharedPreferences) {
        this.value = sharedPreferences;
    }

    public ObjectHolder(dxf optional) {
        this.value = (brg) optional.d();
    }

    /**
     * The unused array parameters in this and the following overloads only tell constructors
     * apart; callers pass typed nulls to pick one.
     */
    public ObjectHolder(Object o, byte[] unusedBytes) {
        this.value = o;
    }

    public ObjectHolder(Object o, char[] unusedChars) {
        this.value = o;
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    public ObjectHolder(ObjectHolder parent, byte[] unusedBytes) {
        this.value = parent;
    }

    public ObjectHolder(ObjectHolder parent, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4) {
        this.value = parent;
    }

    public ObjectHolder(FragmentHost fragmentHost) {
        this.value = fragmentHost;
    }

    /**
     * Weak so that this holder does not keep the view alive.
     */
    public ObjectHolder(View view) {
        this.value = new WeakReference(view);
    }

    public ObjectHolder(Context context, byte[] unusedBytes) {
        this.value = context;
    }

    public ObjectHolder(Context context, char[] unusedChars, byte[] unusedBytes) {
        this.value = context;
    }

    public ObjectHolder(ValueSource valueSource) {
        this.value = valueSource;
    }

    public ObjectHolder(ValueMap valueMap) {
        this.value = valueMap;
    }

    public ObjectHolder(Provider2 provider, byte[] unusedBytes) {
        this.value = provider;
    }

    public ObjectHolder(Context context, byte[] unusedBytes1, byte[] unusedBytes2) {
        this.value = context.getApplicationContext();
    }

    /**
     * Empty HashMap as expected by closeAll; the two overloads below build the same.
     */
    public ObjectHolder(byte[] unusedBytes1, byte[] unusedBytes2) {
        this.value = new HashMap();
    }

    public ObjectHolder(short[] unusedShorts, byte[] unusedBytes) {
        this.value = new HashMap();
    }

    public ObjectHolder(char[] unusedChars, byte[] unusedBytes) {
        this.value = new HashMap();
    }

    public ObjectHolder(ResourceHandle resourceHandle) {
        this.value = resourceHandle;
    }

    public ObjectHolder(short[] unusedShorts) {
        this.value = new LongSparseArray();
    }

    public ObjectHolder(DeferredReadyFlag deferredReadyFlag) {
        this.value = deferredReadyFlag;
    }

    public ObjectHolder(AssetCreateResult assetCreateResult) {
        this.value = assetCreateResult;
    }

    public ObjectHolder(InwardMessageController inwardMessageController) {
        this.value = inwardMessageController;
    }

    public ObjectHolder(ServiceRuntime runtime) {
        this.value = runtime.context;
    }

    public ObjectHolder(Context context) {
        new ConcurrentHashMap();
        // Fails with "Context cannot be null" before getApplicationContext would be called on
        // null.
        EntityTypeSets.checkArgument(context != null, "Context cannot be null");
        this.value = context.getApplicationContext();
    }

    public ObjectHolder(byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3) {
        this.value = new ArrayList();
    }

    /**
     * Copy-on-write list as expected by hasPending and runAll.
     */
    public ObjectHolder(short[] unusedShorts, byte[] unusedBytes1, byte[] unusedBytes2) {
        this.value = new CopyOnWriteArrayList();
        new HashMap();
    }

    public ObjectHolder(Context context, ListenableFuture2 listenableFuture2) {
        this.value = new StringLogger(context, listenableFuture2);
    }

    public ObjectHolder(char[] unusedChars) {
        this.value = new ArrayList();
    }

    public ObjectHolder(PolicyConfig policyConfig) {
        this.value = policyConfig;
    }

    /**
     * A ClientContextProvider is replaced by the client context it supplies; any other context is
     * stored unchanged.
     */
    public ObjectHolder(Context context, char[] unusedChars) {
        if (context instanceof ClientContextProvider) {
            context = ((ClientContextProvider) context).getClientContext();
        }
        this.value = context;
    }

    public final void setException(Exception exception) {
        ((TaskImpl) this.value).setException(exception);
    }

    public final void setResult(Object result) {
        ((TaskImpl) this.value).setResult(result);
    }

    /**
     * Exception must be non-null. Under the task lock, a task that is already completed is left
     * unchanged and the call returns; otherwise it is marked completed with this exception. The
     * dispatcher is notified after the lock is released, and only by the call that completed the
     * task.
     */
    public final void trySetException(Exception exception) {
        Object task = this.value;
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (((TaskImpl) task).lock) {
            if (((TaskImpl) this.value).completed) {
                return;
            }
            ((TaskImpl) this.value).completed = true;
            ((TaskImpl) this.value).exception = exception;
        }
        ((TaskImpl) task).dispatcher.notifyComplete((bql) this.value);
    }

    /**
     * Same first-wins rule as trySetException: after trySetResult succeeds, a later
     * trySetException or trySetResult changes nothing and notifies no one.
     */
    public final void trySetResult(Object result) {
        Object task = this.value;
        synchronized (((TaskImpl) task).lock) {
            if (((TaskImpl) this.value).completed) {
                return;
            }
            ((TaskImpl) this.value).completed = true;
            ((TaskImpl) this.value).result = result;
        }
        ((TaskImpl) task).dispatcher.notifyComplete((bql) this.value);
    }

    public ObjectHolder(byte[] unusedBytes, char[] unusedChars) {
        this.value = new TaskImpl();
    }
}
