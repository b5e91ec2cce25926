/*
 * Creates a new proxy on each get call, using the context from the holder and the executor from
 * the executor provider; each call repeats the reflective lookup.
 */
package unnamed;

import android.content.Context;

public final class OcrResultProcFactoryProxyFactory implements Provider2 {
  public OcrResultProcFactoryProxyFactory(Provider contextHolder, Provider executorProvider) {
    this.contextHolder = contextHolder;
    this.executorProvider = executorProvider;
  }

  private final Provider contextHolder;
  private final Provider executorProvider;

  @Override
  public final OcrResultProcFactoryProxy get() {
    Context context = (Context) ((Holder6) contextHolder).instance;
    eoe executorService = ((ExecutorProvider) executorProvider).executor();

    return new OcrResultProcFactoryProxy(context, executorService);
  }
}
