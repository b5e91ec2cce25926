/*
 * Builds a new TextureManager on each get() from three providers: a Clock, a Context obtained
 * through ContextProvider, and GpuSupport. Every manager made this way registers itself with that
 * clock in its constructor.
 */
package unnamed;

import android.content.Context;

/**
 * Provides {@link TextureManager} instances.
 */
public final class TextureManagerFactory implements gwe {
  private final hnn busProvider;
  private final hnn contextProvider;
  private final hnn gpuProvider;

  public TextureManagerFactory(
      hnn busProvider,
          hnn contextProvider,
          hnn gpuProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.gpuProvider = gpuProvider;
  }

  @Override
  public final TextureManager get() {
    Clock clock = (Clock) busProvider.get();
    Context context = (Context) ((ContextProvider) contextProvider).get();
    GpuSupport gpuSupport = (GpuSupport) gpuProvider.get();
    return new TextureManager(clock, context, gpuSupport);
  }
}
