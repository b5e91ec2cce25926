/*
 * Bundles several unrelated helpers that share three untyped fields, target, holder and store,
 * whose meaning is set by whichever constructor built the instance. Each method casts those fields
 * to the types its matching constructor stored, so calling a method on an instance built by a
 * different constructor fails with a ClassCastException. The groups are: reflective lookup and
 * invocation of a named public method; permission handling for a weakly held Activity; measuring
 * and re-solving layout children; a class-keyed map of text annotators; an LRU cache of parsed
 * manifest files checked against modification time; and superpack bookkeeping that registers
 * manifests with a PackCache and reports model readiness from files on disk.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.util.LruCache;

import com.google.android.libraries.lens.lenslite.api.DownloadListener;
import com.google.android.libraries.lens.lenslite.api.ModelInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SuperpackHelper implements ManifestRegistry {

  public static SuperpackHelper instance;
  /**
   * Role depends on the constructor, for example the method name for reflective lookup, the
   * Context for annotators, the layout container being solved, or the ExecutionSequencer used for
   * manifest registration.
   */
  public final Object target;

  /**
   * Not final because the manifest-cache constructor overwrites it with an LruCache after
   * delegating; elsewhere it holds parameter types, the LocationManager, the shared ChildMeasure,
   * the Locale or the PackCache.
   */
  public Object holder;

  /**
   * Holds the expected return type for reflective lookup, the WeakReference to the Activity, the
   * list of constrained children, the annotator map, the parser map, or the Class a transcoder or
   * decoder accepts.
   */
  public final Object store;

  public SuperpackHelper(String s, String s1, String s2) {
    target = s;
    holder = s1;
    store = s2;
  }

  public SuperpackHelper(Method method, Method method1, Method method2) {
    store = method;
    target = method1;
    holder = method2;
  }

  /**
   * store collects the children found by collectConstrainedChildren, and holder is the single
   * ChildMeasure record reused by every measureChild call.
   */
  public SuperpackHelper(LayoutContainer container) {
    store = new ArrayList<>();
    holder = new ChildMeasure();
    target = container;
  }

  /**
   * Builds one path animation and one opacity animation per mask in mask order, so index i of
   * target and of store both belong to mask i in holder.
   */
  public SuperpackHelper(List masks) {
    holder = masks;
    target = new ArrayList<>(masks.size());
    store = new ArrayList<>(masks.size());
    for (int i = 0; i < masks.size(); i++) {
      ((List) target).add(((ShapeValueSource) ((MaskSpec) masks.get(i)).path).createAnimation());
      ((List) store).add(((IntValueSource) ((MaskSpec) masks.get(i)).opacity).createAnimation());
    }
  }

  public SuperpackHelper() {
    target = new PointF();
    holder = new PointF();
    store = new PointF();
  }

  /**
   * Each argument is null-checked before it is stored, and store is fixed to an empty list.
   */
  public SuperpackHelper(ResourceKey key, DataSupplier supplier) {
    final List list = Collections.emptyList();
    NullChecks.checkNotNull(key);
    holder = key;
    NullChecks.checkNotNull(list);
    store = list;
    NullChecks.checkNotNull(supplier);
    target = supplier;
  }

  /**
   * target is the sequencer that registerAllManifests submits to, holder is the PackCache used by
   * the superpack methods, and store starts as an empty map.
   */
  public SuperpackHelper(PackCache packCache) {
    target = ExecutionSequencer.create();
    store = new HashMap<>();
    holder = packCache;
  }

  /**
   * Delegates for the default parser and the per-name parser map, then gives holder a 32-entry
   * LruCache used by loadManifestCached; the byte array argument is not used.
   */
  public SuperpackHelper(ManifestParser parser, Map parsers, byte[] bs) {
    this(parser, parsers);
    holder = new LruCache<>(32);
  }

  /**
   * Sets up the annotator registry: store maps annotator classes to instances, and the register
   * methods read the Context and Locale.
   */
  public SuperpackHelper(Context context, Locale locale) {
    store = new HashMap<>();
    target = context;
    holder = locale;
  }

  public SuperpackHelper(ChangeSource source) {
    holder = new HashSet<>();
    store = new HashSet<>();
    target = source;
  }

  /**
   * Keeps the Activity only through a WeakReference, so both permission methods do nothing once it
   * has been collected; the byte array argument is not used.
   */
  public SuperpackHelper(Activity activity, ClockProvider checker, Lifecycle2 callback, byte[] bs) {
    store = new WeakReference<>(activity);
    target = checker;
    holder = callback;
  }

  public SuperpackHelper(DataEncoder encoder, Object data, EncodeOptions options) {
    target = encoder;
    store = data;
    holder = options;
  }

  public SuperpackHelper(Context context, LocationManager locationManager) {
    store = new DaylightState();
    target = context;
    holder = locationManager;
  }

  public SuperpackHelper(PointF first, PointF second, PointF third) {
    target = first;
    holder = second;
    store = third;
  }

  /**
   * holder is left null here; the overload with the extra byte array fills it with the cache.
   */
  public SuperpackHelper(ManifestParser parser, Map parsers) {
    target = parser;
    store = parsers;
  }

  /**
   * store is the accepted source class and target the produced class, the pair that handles
   * compares against.
   */
  public SuperpackHelper(Class fromClass, Class toClass, Transcoder transcoder) {
    store = fromClass;
    target = toClass;
    holder = transcoder;
  }

  public SuperpackHelper(Class fromClass, Class toClass, Decoder decoder) {
    store = fromClass;
    target = toClass;
    holder = decoder;
  }

  /**
   * store may be null to accept any return type; holder is the parameter type array passed to
   * getMethod.
   */
  public SuperpackHelper(Class returnType, String methodName, Class... parameterTypes) {
    store = returnType;
    target = methodName;
    holder = parameterTypes;
  }

  public SuperpackHelper(Object first, Object second, Object third) {
    target = first;
    holder = second;
    store = third;
  }

  public SuperpackHelper(byte[] bytes, String s, String s1) {
    target = bytes;
    store = s;
    holder = s1;
  }

  // Only public methods whose return type fits the expected one qualify.
  private Method findMethod(Class class1) {
    final Object target = this.target;
    Class aclass[] = (Class[]) holder;
    Method method;
    try {
      // The modifier mask 1 is Modifier.PUBLIC, so a method found without that bit is discarded as
      // if it were absent.
      method = class1.getMethod((String) target, aclass);
      if (1 != (method.getModifiers() & 1)) method = null;
    } catch (NoSuchMethodException nosuchmethodexception) {
      method = null;
    }
    // With a null store any return type passes; with store String.class, a method returning Object
    // is rejected while one returning String is kept.
    if (method != null && store != null && !((Class<?>) store).isAssignableFrom(method.getReturnType()))
      return null;
    else
      return method;
  }

  /**
   * Logs a warning and finishes the Activity only if it is still reachable through the weak
   * reference.
   */
  public final void finishForMissingPermissions() {
    final Activity activity = (Activity) ((WeakReference) store).get();
    if (activity == null) {
      return;
    } else {
      Log.w("Ornament.ActivityDialog", "Activity finished: Required permissions were not granted.");
      activity.finish();
      return;
    }
  }

  /**
   * Returns the last known fix only for an enabled provider; a disabled provider, or any exception
   * such as a SecurityException without location permission, yields null.
   */
  public final Location getLocationForProvider(String s) {
    try {
      if (((LocationManager) holder).isProviderEnabled(s))
        return ((LocationManager) holder).getLastKnownLocation(s);
    } catch (Exception ex) {
    }
    return null;
  }

  /**
   * A missing method is an AssertionError here; unchecked exceptions thrown by the invoked method
   * propagate unchanged, while checked ones are wrapped in an AssertionError with the original as
   * cause.
   */
  public final Object invokeMethod(Object obj, Object... aobj) {
    try {
      final Class clazz = obj.getClass();
      final Method method = findMethod(clazz);
      if (method == null)
        throw new AssertionError("Method " + (String) target + " not supported for object " + String.valueOf(obj));
      try {
        return method.invoke(obj, aobj);
      } catch (IllegalAccessException illegalaccessexception) {
        Object obj1 = "Unexpectedly could not call: ".concat(String.valueOf(method));
        AssertionError assertionerror = new AssertionError(obj1);
        assertionerror.initCause(illegalaccessexception);
        throw assertionerror;
      }
    } catch (InvocationTargetException invocationtargetexception) {
      final Throwable targetException = invocationtargetexception.getTargetException();
      if (targetException instanceof RuntimeException)
        throw (RuntimeException) targetException;
      AssertionError assertionerror = new AssertionError("Unexpected exception");
      assertionerror.initCause(targetException);
      throw assertionerror;
    }
  }

  /**
   * Uses the same lookup rules as invokeMethod, so true means invokeMethod on the same object will
   * find a method to call.
   */
  public final boolean hasMethod(Object obj) {
    final Class clazz = obj.getClass();
    final Method method = findMethod(clazz);
    if (method != null)
      return true;
    else
      return false;
  }

  /**
   * A missing method or an IllegalAccessException is ignored without a trace, but exceptions
   * thrown by the invoked method are rethrown exactly as in invokeMethod.
   */
  public final void invokeMethodIfPresent(Object obj, Object... aobj) {
    try {
      final Class clazz = obj.getClass();
      final Method method = findMethod(clazz);
      if (method == null) {
        return;
      }
      try {
        method.invoke(obj, aobj);
      } catch (IllegalAccessException illegalaccessexception) {
      }
    } catch (InvocationTargetException invocationtargetexception) {
      final Throwable targetException = invocationtargetexception.getTargetException();
      if (targetException instanceof RuntimeException)
        throw (RuntimeException) targetException;
      AssertionError assertionerror = new AssertionError("Unexpected exception");
      assertionerror.initCause(targetException);
      throw assertionerror;
    }
  }

  /**
   * Builds a dialog that cannot be cancelled, so the OK button, whose listener receives the
   * Activity, is the only way to dismiss it; the message is a string resource formatted with
   * another resource string.
   */
  public final void showPermissionDialog() {
    final Activity activity = (Activity) ((WeakReference) store).get();
    if (activity == null) {
      return;
    } else {
      final AlertDialogBuilder alertDialogBuilder = ServiceUtils.createDialogBuilder(activity);
      final String message = activity.getString(2132017291, TextUtilsKt.getResourceString(activity));
      alertDialogBuilder.setTitle(2132017292);
      alertDialogBuilder.setMessage(message);
      alertDialogBuilder.setCancelable(false);
      alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(activity, 4, (byte[]) null));
      alertDialogBuilder.create().show();
      return;
    }
  }

  /**
   * Rebuilds the list from scratch on each call, keeping children whose horizontal or vertical
   * behaviour is 3, and invalidates the container graph once the scan ends.
   */
  public final void collectConstrainedChildren(LayoutContainer layoutcontainer) {
    ((ArrayList) store).clear();
    final int size = layoutcontainer.children.size();
    for (int i = 0; i < size; i++) {
      final LayoutChild layoutchild = (LayoutChild) layoutcontainer.children.get(i);
      if (layoutchild.getHorizontalBehaviour() == 3 || layoutchild.getVerticalBehaviour() == 3)
        ((ArrayList) store).add(layoutchild);
    }

    layoutcontainer.invalidateGraph();
  }

  public final boolean measureChild(ChildMeasurer measurer, LayoutChild child, int strategy) {
    // The measure record is shared by every call, so all input fields are reset before the measurer
    // sees it.
    final ChildMeasure measurement = (ChildMeasure) holder;
    measurement.horizontalBehaviour = child.getHorizontalBehaviour();
    measurement.verticalBehaviour = child.getVerticalBehaviour();
    measurement.horizontalDimension = child.getWidth();
    measurement.verticalDimension = child.getHeight();
    measurement.needsSolverPass = false;
    measurement.strategy = strategy;
    // A ratio counts only when the behaviour is 3 and the ratio is positive; if the resolved match
    // mode on that axis is 4, the behaviour handed to the measurer becomes 1, so a child with
    // horizontal behaviour 3, ratio 1.5 and resolvedMatchModes[0] of 4 is measured with horizontal
    // behaviour 1.
    final boolean horizontalRatio = measurement.horizontalBehaviour == 3 && child.dimensionRatio > 0.0F;
    final boolean verticalRatio = measurement.verticalBehaviour == 3 && child.dimensionRatio > 0.0F;
    if (horizontalRatio && child.resolvedMatchModes[0] == 4) {
      measurement.horizontalBehaviour = 1;
    }
    if (verticalRatio && child.resolvedMatchModes[1] == 4) {
      measurement.verticalBehaviour = 1;
    }
    // The measurer fills the measured size and baseline fields of the shared record, which are
    // copied onto the child; strategy is then reset to 0, and the result is whatever the measurer
    // left in needsSolverPass.
    measurer.measure(child, measurement);
    child.setWidth(measurement.measuredWidth);
    child.setHeight(measurement.measuredHeight);
    child.hasBaseline = measurement.measuredHasBaseline;
    child.setBaselineDistance(measurement.measuredBaseline);
    measurement.strategy = 0;
    return measurement.needsSolverPass;
  }

  // Minimum sizes are cleared while the new size is applied, then restored.
  public final void solveWithSize(LayoutContainer container, int pass, int width, int height) {
    final int minWidth = container.minWidth;
    final int minHeight = container.minHeight;
    container.setMinWidth(0);
    container.setMinHeight(0);
    container.setWidth(width);
    container.setHeight(height);
    container.setMinWidth(minWidth);
    container.setMinHeight(minHeight);
    ((LayoutContainer) target).pass = pass;
    ((LayoutGroup) target).layout();
  }

  /**
   * Reports only on store; the set in holder is not consulted.
   */
  public final boolean isEmpty2() {
    return ((Set) store).isEmpty();
  }

  /**
   * Uses target as the key and holder and store as the two conflicting values, so the message
   * reads key=first and key=second.
   */
  public final IllegalArgumentException duplicateKeyException() {
    return new IllegalArgumentException(
        "Multiple entries with same key: " + target + "=" + holder + " and " + target + "=" + store);
  }

  /**
   * True when class1 is store or a subtype of it and class2 is target or a supertype of it; with
   * store CharSequence and target Integer, handles(String.class, Number.class) is true and
   * handles(Object.class, Number.class) is false.
   */
  public final boolean handles(Class class1, Class class2) {
    return ((Class) store).isAssignableFrom(class1) && class2.isAssignableFrom((Class) target);
  }

  public final boolean isAssignableFromType(Class class1) {
    return ((Class) store).isAssignableFrom(class1);
  }

  /**
   * The map value is cast to the requested class, so a value of another type fails with
   * ClassCastException, and a missing entry fails the null check instead of returning null.
   */
  public final AnnotationProcessor getRequired(Class class1) {
    final AnnotationProcessor processor = (AnnotationProcessor) class1.cast(((Map) store).get(class1));
    Checks.checkNotNull(processor);
    return processor;
  }

  /**
   * Each register method puts under its own class key, so calling one again replaces the earlier
   * instance rather than adding a second.
   */
  public final void registerLocaleProvider() {
    ((Map) store).put(EmailAnnotator.class, new EmailAnnotator((Locale) holder));
  }

  public final void registerCompositeLocaleProvider() {
    ((Map) store)
        .put(
            MiniatureAnnotator.class,
            new MiniatureAnnotator(
                FixedList.of(
                    new DateTimeAnnotator(),
                    new AddressAnnotator()),
                (Locale) holder));
  }

  /**
   * The phone annotator receives only the country part of the locale, for example US for en_US,
   * along with the Context.
   */
  public final void registerCountryProvider() {
    ((Map) store)
        .put(
            PhoneAnnotator.class,
            new PhoneAnnotator(
                (Context) target,
                ((Locale) holder).getCountry()));
  }

  public final void registerDefaultProvider() {
    ((Map) store).put(TextBlockAnnotator.class, new TextBlockAnnotator());
  }

  public final void registerFallbackProvider() {
    ((Map) store).put(FallbackProvider.class, new FallbackProvider());
  }

  /** The processor builders' names for the register methods above. */
  public final void registerBaseProcessors() {
    registerDefaultProvider();
  }

  public final void registerLocaleProcessors() {
    registerLocaleProvider();
  }

  public final void registerEntityProcessors() {
    registerCompositeLocaleProvider();
  }

  public final void registerFormatProcessors() {
    registerCountryProvider();
  }

  public final void registerExtraProcessors() {
    registerFallbackProvider();
  }

  /**
   * Requires a public constructor taking exactly one Context; any reflective failure, including an
   * exception thrown inside the constructor, is logged with Log.wtf and turns into null, so
   * callers must handle a null result.
   */
  public static Object instantiate(Class class1, Context context) {
    try {
      return class1.cast(class1.getConstructor(Context.class).newInstance(context));
    } catch (InstantiationException | IllegalAccessException | InvocationTargetException
        | NoSuchMethodException exception) {
      Log.wtf("OcrTextProcessorBuilder", "Cannot create object via reflection", exception);
      return null;
    }
  }

  // Cached entries are dropped when the file changed on disk or no longer exists.
  public final SuperpackManifest loadManifestCached(String s, int i, File file)
      throws IOException, ManifestParseException {
    // Lookup, parse and cache update all run under the instance lock, so a second caller for the
    // same file waits and then finds the entry the first one stored.
    synchronized (this) {
      CachedManifest cachedmanifest = (CachedManifest) ((LruCache) holder).get(file);
      if (file.exists()) {
        // An entry stays valid while the file's modification time is not newer than the recorded
        // one; an entry recorded at 1000 is reused when lastModified is 1000 and dropped when it
        // is 1200.
        if (cachedmanifest == null || file.lastModified() <= cachedmanifest.lastModified) {
        } else {
          ((LruCache) holder).remove(file);
          cachedmanifest = null;
        }
        if (cachedmanifest == null) {
          CloseableScope closeablescope = CloseableScope.create();
          CachedManifest cachedmanifest1;
          try {
            try {
              FileInputStream fileinputstream = new FileInputStream(file);
              closeablescope.push(fileinputstream);
              // A parser registered for the superpack name wins; the default parser in target is
              // used otherwise.
              ManifestParser manifestparser = (ManifestParser) ((Map) store).get(s);
              if (manifestparser == null)
                manifestparser = (ManifestParser) target;

              ((LogStatement)
                  ((LogStatement) SuperpacksLogger.logger.atInfo())
                      .withLogSite(
                          "com/google/android/libraries/micore/superpacks/ManifestFileCache",
                          "parseManifestFile",
                          134,
                          "ManifestFileCache.java"))
                  .log("Parsing manifest file %s with parser: %s", SuperpackUtil.describe(file), manifestparser);
              SuperpackManifest superpackmanifest = manifestparser.parse(fileinputstream, s, i);
              cachedmanifest1 = new CachedManifest(superpackmanifest, file.lastModified());
            } catch (Throwable throwable) {
              throw closeablescope.rethrowAs(throwable, ManifestParseException.class);
            } finally {
              // The scope closes the input stream whether parsing succeeds or fails.
              closeablescope.close();
            }
          } catch (ManifestParseException manifestparseexception1) {
            // A parse failure is cached like a success, tagged with the file time, so an unchanged
            // file keeps failing from the cache without being parsed again until it is modified.
            cachedmanifest1 = new CachedManifest(manifestparseexception1, file.lastModified());
          }
          ((LruCache) holder).put(file, cachedmanifest1);
          cachedmanifest = cachedmanifest1;
        }
        // Either the cached manifest is returned or the cached error is rethrown, which makes a
        // cached failure behave the same as the first one.
        if (cachedmanifest.error != null)
          throw cachedmanifest.error;
        else
          return cachedmanifest.manifest;
      }
      // A file that no longer exists evicts any entry for it and yields null rather than an
      // exception.
      if (cachedmanifest != null)
        ((LruCache) holder).remove(file);
      return null;
    }
  }

  /**
   * Adds every entry's size into a long, so large totals do not overflow an int; an empty manifest
   * gives 0.
   */
  private static long sumEntrySizes(SuperpackManifest superpackmanifest) {
    long l = 0L;
    final Iterator iterator = ((FixedList) superpackmanifest.entries()).listIterator();
    while (iterator.hasNext()) {
      final ManifestEntry manifestentry = (ManifestEntry) iterator.next();
      l += manifestentry.size();
    }

    return l;
  }

  /**
   * Returns the first request in list order whose name is the same reference as s or equal to it;
   * when none matches, the miss is logged and null is returned.
   */
  public static SuperpackRequest findRequestBySuperpack(List list, String s) {
    final Iterator iterator = list.iterator();
    do {
      if (!iterator.hasNext())
        break;
      final SuperpackRequest o = (SuperpackRequest) iterator.next();
      if (o.superpackName != s && !o.superpackName.equals(s))
        continue;
      return o;
    } while (true);

    LogUtil.logErrorFormatted("LinkDownloader", "No corresponding request for superpack %s", s);
    return null;
  }

  public static void sendDownloadEvent(DownloadListener downloadlistener, String s, Locale locale, int i) {
    // Sends event type i with detail 0.
    sendDownloadEventDetailed(downloadlistener, s, locale, i, 0);
  }

  public static void sendDownloadEventWithStatus(DownloadListener downloadlistener, String s, Locale locale, int i) {
    // Here the event type is fixed at 3 and i becomes the detail value.
    sendDownloadEventDetailed(downloadlistener, s, locale, 3, i);
  }

  public static void sendDownloadEventDetailed(DownloadListener downloadlistener, String s, Locale locale, int i, int j) {
    // A null listener drops the event without error.
    if (downloadlistener == null)
      return;
    final DownloadEventBuilder downloadeventbuilder = DownloadEventBuilders.newBuilder();
    downloadeventbuilder.setSuperpackName(s);
    downloadeventbuilder.setEventType(i);
    downloadeventbuilder.setDetail(j);
    downloadeventbuilder.locale = locale;
    downloadlistener.onDownloadEvent(downloadeventbuilder.build());
  }

  public final SuperpackManifest getSuperpackManifest(String s, int i) {
    // checkInitialized runs before every lookup; an IOException from either call is logged and
    // turned into null, which buildModelInfo reports as status 0.
    try {
      ((PackCache) holder).checkInitialized();
      return ((PackCache) holder).getManifest(s, i, "getSuperpackManifest");
    } catch (IOException ioexception) {
      LogUtil.logErrorFormattedWithThrowable(
          "LinkDownloader", ioexception, "Exception opening superpacks manifest %s %d", s, i);
    }
    return null;
  }

  public final ModelInfo buildModelInfo(SuperpackRequest superpackrequest) {
    // Maps the manifest to a status code: 0 with size 0 when none can be opened, 2 when every
    // entry's complete file is present, otherwise 1; for 1 and 2 the size is the manifest's
    // declared total, not the bytes found on disk.
    final SuperpackManifest superpackmanifest = getSuperpackManifest(superpackrequest.superpackName, 280560244);
    if (superpackmanifest == null)
      return ModelInfoFactory.create(0, 0L, superpackrequest.modelId, superpackrequest.modelLocale);
    if (allFilesReady(superpackmanifest))
      return ModelInfoFactory.create(2, sumEntrySizes(superpackmanifest), superpackrequest.modelId, superpackrequest.modelLocale);
    else
      return ModelInfoFactory.create(1, sumEntrySizes(superpackmanifest), superpackrequest.modelId, superpackrequest.modelLocale);
  }

  public final ResultFuture registerAllManifests() {
    LogUtil.logInfoFormatted("LinkDownloader", "Registering manifests");
    // Hands a RegisterManifestsTask that refers back to this helper to the sequencer in target
    // with a no-op callback, and returns the resulting future.
    return ((ExecutionSequencer) target).submit(new RegisterManifestsTask(this, 1, null, null, null), NoOpCallback.INSTANCE);
  }

  public final ResultFuture registerManifest(String s, String s1, int i, boolean flag) {
    LogUtil.logDebugFormatted("LinkDownloader", "Registering manifest %s ver %d", s, i);
    ((PackCache) holder).registerSuperpack(s);
    if (flag) {
      final PackCache packCache = ((PackCache) holder);
      final ManifestCollector arrayManifestCollector = new ManifestCollector();
      final SlicingCallback observableToSlicingCallbackAdapter = new SlicingCallback(arrayManifestCollector);
      packCache.callbacks.add(observableToSlicingCallbackAdapter);
      final PackCache packCache1 = ((PackCache) holder);
      final SlicingStrategy slicingstrategy = SlicingStrategy.DEFAULT;
      ((LogStatement)
          ((LogStatement) SuperpacksLogger.logger.atInfo())
              .withLogSite(
                  "com/google/android/libraries/micore/superpacks/Superpacks",
                  "registerSlicingStrategy",
                  345,
                  "Superpacks.java"))
          .log("Registering slicing strategy for %s: %s", s, slicingstrategy);
      packCache1.slicingStrategies.put(s, slicingstrategy);
    }
    // The version must be non-negative before it becomes part of the SuperpackId; the request
    // carries only the location taken from s1, with null, zero counts and an empty list for the
    // rest.
    SuperpackUtil.checkNonNegative("version", i);
    final ManifestVersion manifestversion = new ManifestVersion(s1, i);
    final SuperpackId superpackid = SuperpackId.of(s, manifestversion.version);
    final PackCache packCache2 = ((PackCache) holder);
    final Object obj = manifestversion.location;
    final FixedList list = FixedList.empty();
    final NoExtras noextras = NoExtras.INSTANCE;
    final ManifestRequest manifestrequest = new ManifestRequest((String) obj, null, 0, 0, 0, 0, 0, list, noextras);
    return packCache2.registerManifest(superpackid, manifestrequest);
  }

  // Every entry has to resolve to its complete file (state 4).
  public final boolean allFilesReady(SuperpackManifest superpackmanifest) {
    final PackFileResolver packfileresolver = ((PackCache) holder).fileResolver;
    final Iterator iterator = ((FixedList) superpackmanifest.entries()).listIterator();
    while (iterator.hasNext()) {
      final ManifestEntry manifestentry = (ManifestEntry) iterator.next();
      final FileKey filekey = manifestentry.fileKey();
      final boolean flag = manifestentry.hasSize();
      long sliceSize = -1L;
      final long l;
      if (flag)
        l = manifestentry.size();
      else
        l = -1L;
      final int defaultMode = FileNames.DEFAULT_MODE;
      final File file = ((PackFileLocator) packfileresolver.locator).fileFor(filekey);
      final long l1 = ((FileSizeProvider) packfileresolver.sizeProvider).sizeOf(file);
      final FileStatus filestatus;
      // Files are tried in the order complete, partial, sliced; the first size match sets state 4,
      // 3 or 2, and state 1 means none matched. Without a declared size, l stays -1 and
      // matchesSize decides how that is treated.
      if (PackFileResolver.matchesSize(file, l, l1)) {
        filestatus = FileStatus.of(4, l1);
      } else {
        final FileKey filekey1 = FileNames.partialKey(filekey);
        final File file1 = ((PackFileLocator) packfileresolver.locator).fileFor(filekey1);
        final long l2 = ((FileSizeProvider) packfileresolver.sizeProvider).sizeOf(file1);
        if (PackFileResolver.matchesSize(file1, l, l2)) {
          filestatus = FileStatus.of(3, l2);
        } else {
          final FileKey filekey2 = FileNames.slicedKey(filekey, manifestentry.sliceInfo());
          final File file2 = ((PackFileLocator) packfileresolver.locator).fileFor(filekey2);
          final long l3 = ((FileSizeProvider) packfileresolver.sizeProvider).sizeOf(file2);
          // The sliced file is compared against the slice size only when the entry declares a
          // size; otherwise -1 is passed.
          if (flag)
            sliceSize = ManifestEntryUtil.getSizeOf(manifestentry);
          if (PackFileResolver.matchesSize(file2, sliceSize, l3))
            filestatus = FileStatus.of(2, l3);
          else
            filestatus = FileStatus.of(1, l3);
        }
      }
      // Any entry short of state 4 ends the scan at once with false, and an empty manifest returns
      // true.
      if (filestatus.state != 4)
        return false;
    }
    return true;
  }

}
