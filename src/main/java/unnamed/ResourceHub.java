/*
 * Bundles unrelated services behind three untyped fields, config, store and target, whose meaning
 * depends on the constructor used. Each method casts them back to the types one constructor
 * stores, so it must be called on a hub built by that constructor or a ClassCastException follows.
 * The groups are reflective method lookup and invocation, localized sticker and collection labels,
 * image requests keyed by name, a per-key task runner, and URI resolution through named storage
 * backends and transforms. Smaller methods check class compatibility, report readiness from a
 * status value, or hand work to an executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ResourceHub {
    public final Object config;
    public final Object store;
    public final Object target;
    /** The device-info hub's camera features, which MainActivity's feature gate reads. */
    public FeatureFlags flags;

    /**
     * Layout for runAsync: config holds the answer URL, store the cookie store and target the
     * AsyncTask pool executor; a null argument throws NullPointerException before any field is
     * set.
     */
    public ResourceHub(String answerUrl, HatsCookieStore cookieStore) {
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        if (answerUrl == null) {
            throw new NullPointerException("Answer URL was missing");
        }
        if (cookieStore == null) {
            throw new NullPointerException("HaTS cookie store was missing");
        }
        if (executor == null) {
            throw new NullPointerException("Executor was missing");
        }
        this.config = answerUrl;
        this.store = cookieStore;
        target = executor;
    }

    private Method findInvokable(Class clazz) {
        // Uses the (Class, String, Class...) layout: target is the method name, store the
        // parameter types and config the required return type; a null config accepts any return
        // type.
        Method method = findPublicMethod(clazz, (String)this.target, (Class[])this.store);
        // Reject methods whose return type does not match the expected one.
        if ((method != null) && this.config != null && 
            !((Class)this.config).isAssignableFrom(method.getReturnType())) {
            method = null;
        }
        return method;
    }

    private static Method findPublicMethod(Class clazz, String name, Class[] paramTypes) {
        // Reached after climbing past Object, so a class with no public ancestor declaring the
        // method gives null.
        if (clazz == null) {
            return null;
        }
        try {
            // Non-public classes are skipped in favour of their superclass.
            if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                return findPublicMethod(clazz.getSuperclass(), name, paramTypes);
            } else {
                // getMethod throws NoSuchMethodException rather than returning null, and the catch
                // turns that into null; a package-private subclass of a public class is searched
                // through that public superclass.
                Method method = clazz.getMethod(name, paramTypes);
                if ((method.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC) {
                    return method;
                } else {
                    return null;
                }
            }
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private String getStringOrDefault(String label) {
        // Uses the (AssetCache, Context) layout: store is a weak reference, so once the context is
        // collected this returns the empty string.
        Context context = ((WeakReference<Context>)store).get();
        if (context == null) {
            return "";
        }
        // A null label is replaced by resource 2132017526, the same id lookupString treats as not
        // found, so callers get that string instead of null.
        return ((label == null) ? context.getString(2132017526) : label);
    }

    private String lookupString(String pack, String key) {
        // Lowercases first, so both lookups below see e.g. animals_cat_name for Animals_Cat_name.
        key = key.toLowerCase();
        String str = ((AssetCache)target).getStringFromStickerPack(pack, key);
        
        // A non-empty sticker-pack string wins; null or empty falls through to Android string
        // resources.
        if ((str != null) && (str.isEmpty() == false)) return str;
        
        Context context = ((WeakReference<Context>)this.store).get();
        // Unlike the helpers that return the empty string, a collected context gives null here.
        if (context == null) return null;
        
        // getIdentifier returns 0 for an unknown name; that case is logged and mapped to the
        // not-found id, so the check below returns null.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        
        if (id == 0) {
            Log.w("Ornament.ContentStrings", "Unable to find resource string for id: " + key);
            id = 2132017526;
        }
        
        // The fallback resource means no string was found.
        if (id == 2132017526) {
            return null;
        }
        
        return context.getString(id);
    }

    public Object invoke(Object obj, Object... args) {
        try {
            // Looks the method up on obj's runtime class on every call. A missing method becomes
            // an AssertionError naming target and obj. Runtime exceptions from the method pass
            // through unchanged, while checked ones and access failures are wrapped in an
            // AssertionError with the original as cause.
            Method method = findInvokable(obj.getClass());
            if (method == null) {
                throw new AssertionError(("Method " + (String)this.target + " not supported for object " + obj));
            } else {
                try {
                    return method.invoke(obj, args);
                } catch (IllegalAccessException e) {
                    AssertionError error = new AssertionError("Unexpectedly could not call: " + method.toString());
                    error.initCause(e);
                    throw error;
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } 
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    /**
     * True exactly when invoke would find a method for obj's class.
     */
    public boolean canInvoke(Object obj) {
        return (findInvokable(obj.getClass()) != null);
    }

    public void invokeIfPresent(Object obj, Object... args) {
        try {
            // Returns quietly when no method matches; otherwise exceptions are handled as in
            // invoke, except that an IllegalAccessException is dropped.
            Method method = findInvokable(obj.getClass());
            if (method == null) {
                return;
            }
            try {
                method.invoke(obj, args);
            } catch (IllegalAccessException ignored) {}
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } 
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    public String getDisplayTitle(CollectionDescription collectionDescription, AssetDescription assetDescription) {
        Context context = ((WeakReference<Context>)store).get();

        if (context == null) return "";

        // Type-six assets format the expressive sticker label with 2132017187. Preview-pack assets
        // that are not type three format the label with 2132017216, or return config's string when
        // no label was found. Everything else formats getStringOrDefault's result with 2132017188,
        // so a missing label there becomes the 2132017526 string.
        if (!assetDescription.isTypeSix()) {
            String labelName = getLabelName(collectionDescription.collectionId, assetDescription);
            
            if ((collectionDescription.isPreviewPack) && (!assetDescription.isTypeThree())) {
                if (labelName == null) {
                    return (String)config;
                }

                return context.getString(2132017216, new Object[]{labelName});
            }
            
            String str = getStringOrDefault(labelName);
            return context.getString(2132017188, new Object[]{str});
        }
        
        Request2 expressiveSticker = assetDescription.expressiveSticker;
        cuk.n(expressiveSticker);
        String label = expressiveSticker.label;
        return context.getString(2132017187, new Object[]{label});
    }

    public String getLabelName(String pack, AssetDescription assetDescription) {
        if (assetDescription.isTypeSix()) {
            Request2 expressiveSticker = assetDescription.expressiveSticker;
            cuk.n(expressiveSticker);
            return expressiveSticker.label;
        } else {
            // Builds the resource name from pack and short asset id, e.g. pack animals and id cat
            // give animals_cat_name; null means no string was found.
            return lookupString(pack, String.format("%s_%s_name", new Object[]{pack, assetDescription.shortAssetId}));
        }
    }

    public String getLabel(String pack, AssetDescription assetDescription) {
        return getStringOrDefault(getLabelName(pack, assetDescription));
    }

    public String getDisplayName(CollectionDescription collectionDescription) {
        // Expressive sticker collections use the pack's own title; others look up
        // <collectionId>_name, e.g. animals_name, and fall back to the 2132017526 string.
        if (collectionDescription.hasExpressiveStickerPack()) {
            Settings4 expressiveStickerPack = collectionDescription.expressiveStickerPack;
            cuk.n(expressiveStickerPack);
            return expressiveStickerPack.title;
        } else {
            String collectionId = collectionDescription.collectionId;
            return getStringByName(collectionId, String.format("%s_name", new Object[]{collectionId}));
        }
    }

    public String getStringByName(String pack, String key) {
        String found = lookupString(pack, key);
        return getStringOrDefault(found);
    }

    public ChipVisibilityHelper requestFile(String name, PreviewFileListener listener) {
        // Uses the (Context) layout: store maps names to helpers and target maps helpers to their
        // latest callbacks.
        ChipVisibilityHelper helper = (ChipVisibilityHelper)((Map)this.store).get(name);
        // Repeat requests for a name reuse one helper, but each call starts a new load, and its
        // callback replaces the one stored for that helper.
        if (helper == null) {
            helper = new ChipVisibilityHelper(name);
            ((Map)this.store).put(name, helper);
        }
        akm file = ajv.c((Context)config).d().g(name);
        PreviewFileCallback callback = new PreviewFileCallback(this, name, listener, null, null, null);
        file.l(callback);
        ((Map)this.target).put(helper, callback);
        return helper;
    }

    public void cancelRequest(ChipVisibilityHelper helper) {
        ((Map)this.store).remove(helper.name);
        // The callback is read from target before its entry is removed, so ajv receives the
        // callback from the latest requestFile; a helper that was never requested passes null.
        ajv.c((Context)config).i((avr)((Map)this.target).get(helper));
        ((Map)this.target).remove(helper);
    }

    public Object readFile(Uri uri, FileOpener reader) throws IOException {
        // Resolution runs first, so an unknown transform or scheme throws SyncException before
        // reader is called.
        return reader.open(resolveFile(uri));
    }
    
    public void renameFile(Uri uriFrom, Uri uriTo) throws IOException {
        // Both URIs are fully resolved before the rename, and their directory fields are compared
        // by reference, so both must resolve to the same registered object.
        PreviewPackStrings fromResol = resolveFile(uriFrom);
        PreviewPackStrings toResol = resolveFile(uriTo);
    
        // Compare backends.
        if (fromResol.directory !=toResol.directory) {
            throw new SyncException("Cannot rename file across backends");
        }
    
        ((StorageBackend)(fromResol.directory)).rename((Uri)(fromResol.locale), (Uri)(toResol.locale));
    }
    
    public boolean exists(Uri uri) throws IOException {
        // Resolution failures throw rather than yield false.
        PreviewPackStrings resolv = resolveFile(uri);
        return ((StorageBackend)(resolv.directory)).exists((Uri)(resolv.locale));
    }

    public boolean deleteFile(Uri uri) throws SyncException {
        PreviewPackStrings resolv = resolveFile(uri);
        return ((StorageBackend)(resolv.directory)).deleteFile((Uri)(resolv.locale));
    }

    public eob cancelTask(Object obj) {
        String taskKey = taskKey(obj);

        ((egn)((egn)SuperpacksLogger.logger.l())
            .h("com/google/android/libraries/micore/superpacks/base/TaskRunner", "cancel", 163, 
            "TaskRunner.java")).q("Canceling task for: %s", taskKey);

        // Locks the task map and then the task's State; executeTask holds the same map lock while
        // it adds states. The first cancel calls buffer.b() and stores eon.e() in sink, and later
        // cancels return that same sink. An object with no recorded task gets dkd.z(null).
        synchronized (((Map)this.store)) {
            State taskState = (State)((Map)this.store).get(obj);
    
            if (taskState != null) {
                synchronized (taskState) {
                    if (taskState.sink == null) {
                        taskState.buffer.b();
                        taskState.sink = eon.e();
                    }
                    return taskState.sink;
                }
            }
            return dkd.z(null);
        }
    }

    public eob executeTask(Object obj, TaskBody task) {
        String taskKey = taskKey(obj);
        ((egn)((egn)SuperpacksLogger.logger.l())
            .h("com/google/android/libraries/micore/superpacks/base/TaskRunner", "execute", 114, "TaskRunner.java"))
            .q("Executing task for %s", taskKey);

        State taskState;
        
        // Holding the map lock makes lookup, insertion and submission one step, so concurrent
        // calls for the same obj share one State, and the body is submitted once per stored entry.
        synchronized (((Map)this.store)) {
            taskState = (State)((Map)this.store).get(obj);
            
            if (taskState == null) {
                taskState = new State();
                ((Map)this.store).put(obj, taskState);
    
                // The task is submitted to target, and a cjf step receiving obj, the State and the
                // future is chained on it through dkd.M, with target as its executor.
                eob taskFuture = ((eod)this.target).submit(new 
                    cyo(this, task, taskState, obj, 1, null, null, null));
                taskState.source = dkd.M(taskFuture).b(
                    new cjf(this, obj, taskState, taskFuture, 1, null, null, null), ((Executor)this.target));
                
            }
        }
    
        // Read after the lock is released; any State in the map had its source set under that
        // lock.
        return dkd.A(taskState.source);
    }

    /**
     * Prefixes the object's string with config, e.g. key packs and object en give packs:en; a null
     * obj throws NullPointerException.
     */
    public String taskKey(Object obj) {
        String str = obj.toString();
        return ((String)config + ":" + str);
    }

    /**
     * Uses the (String, HatsCookieStore) layout: build(true) runs on the caller's thread, and only
     * the btq wrapper runs on target.
     */
    public void runAsync(AnswerBuilder futureToRunAsync) {
        ((Executor)target).execute(new btq(this, futureToRunAsync.build(true), 0, null, null, null));
    }
    

    /**
     * Uses the (Class, Class, alr) layout: true when extensionClass is config or a subtype of it,
     * and target is targetClass or a subtype of it.
     */
    public boolean isCompatible(Class extensionClass, Class targetClass) {
        return ((Class)config).isAssignableFrom(extensionClass) && 
            ((targetClass).isAssignableFrom((Class)target));
    }

    /**
     * Uses the (List) layout: store maps names to transforms, config maps schemes to backends, and
     * target is the extras list.
     */
    public PreviewPackStrings resolveFile(Uri uri) throws SyncException {
        eba dataBuilder = ebf.f();
        List segments = TransformNames.fromUri(uri);
        int collSize = ((edr)segments).c;
        
        // The segment count comes from edr's field c, and every listed name must be registered, or
        // SyncException reports the name with the URI.
        for (int i = 0; i < collSize; ++i) {
            String transformName = (String)segments.get(i);
            FileTransform transform = (FileTransform)((Map)this.store).get(transformName);
            if (transform == null) {
                throw new SyncException("No such transform: " + transformName + ": " + uri);
            }
            dataBuilder.d(transform);
        }
    
        List allTransforms = dataBuilder.c().a();

        PreviewPackStringsBuilder builderStrings = new PreviewPackStringsBuilder();
        String scheme = uri.getScheme();
        // The scheme picks the backend, e.g. a file: URI needs a backend registered under the name
        // file.
        StorageBackend backend = (StorageBackend)((Map)this.config).get(scheme);
    
        if (backend == null) {
            throw new SyncException(
                String.format("Cannot open, unregistered backend: %s", scheme));
        }
    
        builderStrings.backend = backend;
        builderStrings.extras = (List)this.target;
        builderStrings.transforms = allTransforms;
    
        if (!allTransforms.isEmpty()) {
            List<String> path = new ArrayList<>(uri.getPathSegments());
    
            // Only a non-empty path not ending in / has its last segment rewritten. Transforms
            // apply from last to first, so for [A, B] the name f becomes
            // A.encodedName(B.encodedName(f)). The fragment is cleared only on this path.
            if (!path.isEmpty() && !uri.getPath().endsWith("/")) {
                int i = path.size() - 1;
                String lastSeg = (String)path.get(i);
                for (ListIterator iterator = allTransforms.listIterator(allTransforms.size()); iterator.hasPrevious();) {
                    lastSeg = ((FileTransform)iterator.previous()).encodedName(lastSeg);
                }
                path.set(path.size() - 1, lastSeg);
                uri = uri.buildUpon().path(TextUtils.join("/", path)).encodedFragment(null).build();
            }
        }
        builderStrings.uri = uri;
        return new PreviewPackStrings(builderStrings);
    }

    /**
     * Task-runner layout: store starts as an empty map of State, target is the executor and config
     * the key prefix.
     */
    private ResourceHub(eod executor, String key) {
        store = new HashMap<Object, State>();
        target = executor;
        config = key;
    }

    public boolean isReady() {
        // Uses the DeviceCode layout: ready only when config's status equals 2.
        return ((StatusConfig)this.config).status == 2;
    }

    public ResourceHub(List backends) {
        // transforms and imports are empty here, so the transform map and extras list stay empty,
        // and resolveFile rejects any URI that names a transform.
        List<FileTransform> transforms = Collections.emptyList();
        List imports = Collections.emptyList();
        config = new HashMap();
        store = new HashMap();
        target = new ArrayList();

        for (StorageBackend backend : (List<StorageBackend>)backends) {
            // Backends with a null or empty name are logged and skipped; reusing a name throws
            // IllegalArgumentException naming both classes.
            if (TextUtils.isEmpty(backend.name())) {
                Log.w("MobStore.FileStorage", "Cannot register backend, name empty");
            } else {
                StorageBackend previous = (StorageBackend)((Map)this.config).put(backend.name(), backend);
                if (previous != null) {
                    throw new IllegalArgumentException("Cannot override Backend " + previous.getClass().getCanonicalName() + " with " + backend.getClass().getCanonicalName());
                }
            }
        }

        for (FileTransform transform : (List<FileTransform>)transforms) {
            if (TextUtils.isEmpty(transform.name())) {
                Log.w("MobStore.FileStorage", "Cannot register transform, name empty");
            } else {
                FileTransform previousTransform = (FileTransform)((Map)this.store).put(transform.name(), transform);
                if (previousTransform != null) {
                    throw new IllegalArgumentException("Cannot to override Transform " + previousTransform.getClass().getCanonicalName() + " with " + transform.getClass().getCanonicalName());
                }
            }
        }
        
        ((List)target).addAll(imports);
    }

    public ResourceHub(Context context) {
        // Layout for requestFile and cancelRequest.
        store = new HashMap<>();
        target = new HashMap<>();
        config = context;
    }

    public ResourceHub(Context context, SuggestionContextTracker contextTracker) {
        // Keeps the context only weakly in target, with the tracker in config and an empty map in
        // store.
        target = new WeakReference<>(context);
        config = contextTracker;
        store = new HashMap<>();
    }

    public ResourceHub(AssetCache assetCache, Context context) {
        target = assetCache;
        // Layout for the label methods: the context is held weakly, while config keeps resource
        // 2132017214, read once here, so it outlives the context.
        store = new WeakReference<>(context);
        config = context.getString(2132017214);
    }

    /**
     * Layout for isReady; the two byte arrays are not stored.
     */
    public ResourceHub(DeviceCode target, ObjectHolder store, StatusConfig config, byte[] first, byte[] second) {
        this.target = target;
        this.store = store;
        this.config = config;
    }

    public ResourceHub(Class config, Class target, alr store) {
        this.config = config;
        this.target = target;
        this.store = store;
    }

    public ResourceHub(Class config, String target, Class... store) {
        this.config = config;
        this.target = target;
        this.store = store;
    }

    /**
     * The arguments are stored crosswise: the first goes to target, the second to config and the
     * third to store.
     */
    public ResourceHub(Method method, Method method2, Method method3) {
        this.target = method;
        this.config = method2;
        this.store = method3;
    }
    
    /**
     * Builds the task-runner layout used by executeTask, cancelTask and taskKey.
     */
    public static ResourceHub create(final eod executor, final String key) {
        return new ResourceHub(executor, key);
    }

    /** The recording sample rate in Hz: 44100, the rate that every device's microphone offers. */
    public static int getSampleRate(PathResolver settings) {
        return 44100;
    }
}
