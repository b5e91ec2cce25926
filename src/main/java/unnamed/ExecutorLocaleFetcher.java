/*
 * Fetches a result for a locale asynchronously: a DispatchCallable with mode 3 runs on the
 * executor, and its value is then passed through FunctionTable.TO_OCR_PROCESSOR.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class ExecutorLocaleFetcher implements LocaleFetcher {
    public final Context context;
    private final ListeningExecutorService executor;

    public ExecutorLocaleFetcher(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final AsyncResult fetch(Locale locale) {
        return FutureTransforms.transform(this.executor.submit(new DispatchCallable(this, locale, 3)), FunctionTable.TO_OCR_PROCESSOR, NoOpCallback.INSTANCE);
    }
}
