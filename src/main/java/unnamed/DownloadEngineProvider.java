/*
 * Assembles the download source that the pack cache reads from. A DownloadBuilder is filled with
 * the unwrapped client context, inMemoryIndex turned off and the task executor, and given a
 * DownloadEngine if it has none. It is then wrapped in one DownloadProtocol and handed, with the
 * control executor, to a DownloadController. The provider passed in must be a Holder6 whose value
 * is a Context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Inject a {@link DownloadController} with {@link DownloadBuilder}. */
public final class DownloadEngineProvider implements Provider2<DownloadSource> {
  private final Provider2 provider;

  @Override
  public final DownloadSource get() {
    Context context = SurveyUtils.unwrapClientContext((Context) ((Holder6) this.provider).value);
    DownloadBuilder downloadBuilder = new DownloadBuilder();
    downloadBuilder.context = context;
    downloadBuilder.inMemoryIndex = false;
    downloadBuilder.executor = TaskExecutor.EXECUTOR;
    // Array builder of size 3 that shares the download builder's buffer; it is passed into the
    // engine below.
    ArrayBuilder arrayBuilder = new ArrayBuilder(null, null);
    arrayBuilder.size = 3;
    arrayBuilder.buffer = downloadBuilder.buffer;
    if (downloadBuilder.engine == null) {
      ClientHandle create = Transport.create();
      ExecutorSource executorSource = new ExecutorSource(create);
      Context context2 = downloadBuilder.context;
      // The context and executor were assigned above, so these checks pass here; moving those
      // assignments after this block would make them throw.
      Preconditions.checkNotNull(context2);
      Executor executor = downloadBuilder.executor;
      Preconditions.checkNotNull(executor);
      downloadBuilder.engine = new DownloadEngine(executorSource, context2, executor, arrayBuilder,
          null, null, null);
    }
    DownloadProtocol newDownloadProtocol = new DownloadProtocol(downloadBuilder);
    List arrayList = new ArrayList();
    ListenableFuture2 listenableFuture2 = ControlExecutor.EXECUTOR;
    arrayList.add(newDownloadProtocol);
    if (listenableFuture2 == null) {
      throw new IllegalStateException("Control executor must be set.");
    } else if (!arrayList.isEmpty()) {
      return new DownloadController(listenableFuture2, arrayList);
    } else {
      throw new IllegalStateException("At least one download protocol must be added.");
    }
  }

  public DownloadEngineProvider(Provider2 provider2) {
    this.provider = provider2;
  }
}
