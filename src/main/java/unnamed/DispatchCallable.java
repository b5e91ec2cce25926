/*
 * Runs one of several small tasks chosen by the kind code, behind a single Callable. Each
 * constructor stores its two arguments in the untyped slots first and second, and call() switches
 * on kind and casts those slots back to the types that branch expects. Several constructors put
 * their first parameter into second, so which slot holds what depends on the constructor and not
 * on parameter order. Kind 2 returns a wrapper around a new kind-1 instance built from the same
 * two arguments.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.lens.lenslite.processor.semanticlift.OcrResultProcessorFactoryImpl;
import com.google.indexing.annotations.android.MiniatureWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchCallable
    implements Callable
{
    /**
     * Selects the branch in call(); it must agree with the constructor used, because a mismatch
     * makes the casts in call() throw ClassCastException.
     */
    private final int kind;

    public final Object first;

    public final Object second;

    @Override
    public final Object call()
        throws Exception
    {
        int i = kind;
        Object secondArg = second;
        Object firstArg = first;
        switch (i)
        {
        // Kinds with no case, used with the ResultCallback3 constructor, which stores the callback
        // in second and the future in first; the callback gets the future's result as returned by
        // CoreUtils.getDoneUnchecked.
        default:
            ((ResultCallback3)secondArg).onResult(CoreUtils.getDoneUnchecked((Future)firstArg));
            return null;

        // Waits on the combined futures in second before running the callable in first; if
        // getDoneUnchecked throws, the callable never runs and the exception leaves call().
        case 10: // '\n'
            CoreUtils.getDoneUnchecked(CoreUtils.allRequiredArray((ListenableFuture[])secondArg));
            return ((Callable)firstArg).call();

        // second is the String from the (String, InputStream) constructor; it is logged before the
        // stream in first is closed, and an IOException from close propagates instead of returning
        // true.
        case 9: // '\t'
            Log.e("Ornament.CacheHttps", (new StringBuilder("Stalled connection forcibly closed by watchdog timer: ")).append(String.valueOf(secondArg)).toString());
            ((InputStream)firstArg).close();
            return Boolean.valueOf(true);

        // Reads the loader's uri into an update that carries one fresh AnnotationBuilder; an
        // IOException or RuntimeException is logged and swallowed, so the result is null whether
        // or not the read succeeded.
        case 8: // '\b'
        {
            AnnotationBuilder annotationBuilder = new AnnotationBuilder();
            try
            {
                ResourceHub resourceHub = ((SnapshotLoader)firstArg).storage.getResourceHub();
                Uri uri = ((SnapshotLoader)firstArg).uri;
                SnapshotUpdate update = new SnapshotUpdate((ConfigSupplier)secondArg);
                update.builders = new AnnotationBuilder[] {
                    annotationBuilder
                };
                resourceHub.readFile(uri, update);
                return null;
            }
            catch (IOException ioexception)
            {
                Log.w("SnapshotHandler", (new StringBuilder("Failed to update snapshot for ")).append(((SnapshotLoader)firstArg).snapshotName).append(" flags may be stale.").toString(), ioexception);
                return null;
            }
            catch (RuntimeException runtimeexception)
            {
                Log.w("SnapshotHandler", (new StringBuilder("Failed to update snapshot for ")).append(((SnapshotLoader)firstArg).snapshotName).append(" flags may be stale.").toString(), runtimeexception);
            }
            return null;
        }

        // Logs the size of the collection in first and hands back second unchanged, so a caller
        // chaining on this gets the map from the constructor.
        case 7: // '\007'
            ((LoggerApi)((LoggerApi)SuperpacksLogger.logger.newEntry()).withSource("com/google/android/libraries/micore/superpacks/packs/PacksRequest", "lambda$requestNewPacks$7", 286, "PacksRequest.java")).log("Done Requesting %d slices", ((Collection)firstArg).size());
            return secondArg;

        // Uses the List constructor, which keeps the list in second and the identifier in first;
        // the identifier becomes the format argument of each failure message.
        case 6: // '\006'
            FutureLogger.logFailures((Collection)secondArg, "Cancellation request for pack '%s' failed", firstArg);
            return null;

        case 5: // '\005'
        {
            // first must already be done, since the processor is taken without waiting.
            OcrResultsProcessor2 processor = (OcrResultsProcessor2)CoreUtils.getDoneUnchecked((Future)firstArg);
            MiniatureAnnotator entityModel = processor.entityModel;
            entityModel.annotationFuture = (ObservableFuture)secondArg;
            // Apply the model right away if it is already loaded, otherwise once it completes.
            if (entityModel.annotationFuture.isDone() && !entityModel.annotationFuture.isCancelled())
            {
                try
                {
                    synchronized (entityModel.lock)
                    {
                        entityModel.wrapperOptional = OptionalValue.from((MiniatureWrapper)((ObservableFuture)secondArg).get());
                        entityModel.refreshAnnotators();
                    }
                }
                catch (InterruptedException | ExecutionException e)
                {
                    // An interrupt or execution failure is only reported; the provider is still
                    // returned with the processor, whose annotators were not refreshed.
                    ErrorLog.handler.report(e);
                }
            }
            else
            {
                CoreUtils.addCallback((ObservableFuture)secondArg, new BatchResultListener(entityModel), SameThreadExecutor.INSTANCE);
            }
            return new OcrProcessorProvider(OptionalValue.of(processor));
        }

        case 4: // '\004'
        {
            // Registers five processor groups in the order base, locale, entity, format, extra,
            // then adds one more processor loaded by class name through reflection and stores it
            // in the helper's store keyed by its class; if the class is missing, the error is
            // logged and null goes to Ensure.notNull.
            Context context = ((OcrResultProcessorFactoryImpl)firstArg).a;
            Locale locale = (Locale)secondArg;
            SuperpackHelper helper = new SuperpackHelper(context, locale);
            helper.registerBaseProcessors();
            helper.registerLocaleProcessors();
            helper.registerEntityProcessors();
            helper.registerFormatProcessors();
            helper.registerExtraProcessors();
            Class processorClass;
            try
            {
                processorClass = Class.forName("com.google.android.libraries.vision.semanticlift.annotators.PersonNameTextProcessor");
            }
            catch (ClassNotFoundException e)
            {
                Log.wtf("OcrTextProcessorBuilder", "Cannot create object via reflection", e);
                processorClass = null;
            }
            Ensure.notNull(processorClass);
            TextProcessor textProcessor = (TextProcessor)SuperpackHelper.instantiate(processorClass, (Context)helper.target);
            Ensure.notNull(textProcessor);
            ((Map)helper.store).put(processorClass, textProcessor);
            return new OcrResultsProcessor2(helper, null, null, null);
        }

        case 3: // '\003'
        {
            // Same helper setup as kind 4 but registers locale processors before base ones and
            // adds no reflected processor.
            Context context = ((ExecutorLocaleFetcher)firstArg).context;
            Locale locale = (Locale)secondArg;
            SuperpackHelper helper = new SuperpackHelper(context, locale);
            helper.registerLocaleProcessors();
            helper.registerBaseProcessors();
            helper.registerEntityProcessors();
            helper.registerFormatProcessors();
            helper.registerExtraProcessors();
            return new OcrResultsProcessor2(helper, null, null, null);
        }

        case 2: // '\002'
            // Only builds the kind-1 task; the map in kind 1 is computed when that inner callable
            // is called.
            return new CallableValue(new DispatchCallable((ConfigStore)firstArg, (String)secondArg, 1));

        case 1: // '\001'
        {
            // The package name comes from second; when no app record is found, only platform,
            // package_name and gmp_version are put in the map.
            AppRecord record = ((ComponentBase)firstArg).getAnalytics().findApp((String)secondArg);
            Map map = new HashMap();
            map.put("platform", "android");
            map.put("package_name", secondArg);
            ((ComponentHost)firstArg).getSettings().prepare();
            map.put("gmp_version", Long.valueOf(74003L));
            if (record != null)
            {
                String s = record.getAppVersion();
                // app_version is put only when the record has a non-null version, while the two
                // int-style entries are always added for a found record.
                if (s != null)
                    map.put("app_version", s);
                map.put("app_version_int", record.getAppVersionInt());
                map.put("dynamite_version", record.getDynamiteVersion());
            }
            return map;
        }

        // Kind 0 leaves the switch and reaches the final return, which builds a ComputedValue over
        // a lookup of the key in second.
        case 0: // '\0'
            break;
        }
        return new ComputedValue(new ConfigLookup((ConfigStore)firstArg, (String)secondArg), null, null);
    }

    public DispatchCallable(SnapshotLoader snapshotLoader, FlagSnapshot flagSnapshot, int i)
    {
        kind = i;
        first = snapshotLoader;
        second = flagSnapshot;
    }

    /**
     * The list goes to second and the identifier to first, the layout kind 6 reads.
     */
    public DispatchCallable(List list, Identifier identifier, int i)
    {
        kind = i;
        second = list;
        first = identifier;
    }

    public DispatchCallable(ObservableFuture future, ObservableFuture otherFuture, int i)
    {
        kind = i;
        first = future;
        second = otherFuture;
    }

    public DispatchCallable(ResultCallback3 resultCallback, ListenableFuture future, int i)
    {
        kind = i;
        second = resultCallback;
        first = future;
    }

    public DispatchCallable(ConfigStore configStore, String s, int i)
    {
        kind = i;
        first = configStore;
        second = s;
    }

    /**
     * Stores the string in second and the stream in first, as kind 9 expects.
     */
    public DispatchCallable(String s, InputStream inputStream, int i)
    {
        kind = i;
        second = s;
        first = inputStream;
    }

    public DispatchCallable(Collection collection, Map map, int i)
    {
        kind = i;
        first = collection;
        second = map;
    }

    /**
     * Array in second and callable in first, matching the kind 10 branch.
     */
    public DispatchCallable(ListenableFuture[] futures, Callable callable, int i)
    {
        kind = i;
        second = futures;
        first = callable;
    }

    public DispatchCallable(ExecutorLocaleFetcher executorLocaleFetcher, Locale locale, int i)
    {
        kind = i;
        first = executorLocaleFetcher;
        second = locale;
    }

    public DispatchCallable(OcrResultProcessorFactoryImpl ocrResultProcessorFactory, Locale locale, int i)
    {
        kind = i;
        first = ocrResultProcessorFactory;
        second = locale;
    }
}
