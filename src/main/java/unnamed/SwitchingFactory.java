/*
 * Creates objects on demand from injected providers, choosing by kind. Kind 0 builds a
 * GalleryLauncher from each provider's get(), and other kinds build a ProfilingComponent. Both
 * products share the same ten fields, so the two constructors differ only in how their parameters
 * map onto those fields, each matching one product. Every get() call constructs a new instance,
 * and for a GalleryLauncher that also means a new lifecycle registration and new event
 * subscriptions.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.Executor;

public final class SwitchingFactory implements InstanceFactory {
  private final InstanceProvider thumbnails;
  private final InstanceProvider taskRunner;
  private final InstanceProvider eventBus;
  private final InstanceProvider telemetry;
  private final InstanceProvider eventManager;
  private final InstanceProvider lifecycle;
  private final InstanceProvider metrics;
  private final InstanceProvider context;
  private final InstanceProvider items;
  private final InstanceProvider activity;
  private final int kind;

  @Override
  public Object get() {
    Object result;
    switch(this.kind) {
      case 0:
        result = new GalleryLauncher((Activity)activity.get(), (LifecycleDispatcher)lifecycle.get(), (AppEventBus)eventManager.get(), (ResourceHub)telemetry.get(), (EventLogger)context.get(), (SurveyEventSink)metrics.get(), (MediaUtil)thumbnails.get(), (FutureExecutor)taskRunner.get(), (List)items.get(), (MainThreadPoster)eventBus.get(), null, null, null);
        break;
      default:
        // Several providers are cast to narrower types here instead of being called directly.
        // metrics, context and taskRunner supply their own get(); thumbnails and items are read as
        // InstanceHolder values; telemetry and lifecycle are wrapped by Providers.lazy; and
        // eventBus is passed as the provider itself. A provider of any other type fails with
        // ClassCastException.
        result = new ProfilingComponent(((ProfilingComponentFactory)metrics).get(), ((ContextProvider)context).get(), (Executor)eventManager.get(), Providers.lazy(telemetry), (OptionalValue)((InstanceHolder)thumbnails).value, (ExecutorSource)activity.get(), ((ObjectHolderProvider)taskRunner).get(), Providers.lazy(lifecycle), (OptionalValue)((InstanceHolder)items).value, eventBus, null);
        break;
    }

    return result;
  }

  public SwitchingFactory(InstanceProvider activity, InstanceProvider lifecycle, InstanceProvider eventManager, InstanceProvider telemetry, InstanceProvider context, InstanceProvider metrics, InstanceProvider thumbnails, InstanceProvider taskRunner, InstanceProvider items, InstanceProvider eventBus, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.lifecycle = lifecycle;
    this.eventManager = eventManager;
    this.telemetry = telemetry;
    this.context = context;
    this.metrics = metrics;
    this.thumbnails = thumbnails;
    this.taskRunner = taskRunner;
    this.items = items;
    this.eventBus = eventBus;
  }

  /**
   * The parameter order follows the ProfilingComponent arguments.
   */
  public SwitchingFactory(InstanceProvider metrics, InstanceProvider context, InstanceProvider eventManager, InstanceProvider telemetry, InstanceProvider thumbnails, InstanceProvider activity, InstanceProvider taskRunner, InstanceProvider lifecycle, InstanceProvider items, InstanceProvider eventBus, int kind, byte[] unused) {
    this.kind = kind;
    this.metrics = metrics;
    this.context = context;
    this.eventManager = eventManager;
    this.telemetry = telemetry;
    this.thumbnails = thumbnails;
    this.activity = activity;
    this.taskRunner = taskRunner;
    this.lifecycle = lifecycle;
    this.items = items;
    this.eventBus = eventBus;
  }
}
