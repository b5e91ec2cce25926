// Stand-in for the performance-metrics library's profiling component: the parts it is built from.
package unnamed;

public final class ProfilingComponent {
    public final Object[] parts;

    public ProfilingComponent(hnn filterProvider, hnn eventProvider, hnn listenerProvider, hnn schedulerProvider,
            hnn managerProvider, hnn interceptorProvider, hnn executorProvider) {
        this.parts = new Object[] {filterProvider, eventProvider, listenerProvider, schedulerProvider, managerProvider,
                interceptorProvider, executorProvider};
    }

    public ProfilingComponent(Object component, Object context, Object executor, Object telemetry, Object thumbnails,
            Object activity, Object taskRunner, Object lifecycle, Object items, Object eventBus, byte[] unused) {
        this.parts = new Object[] {component, context, executor, telemetry, thumbnails, activity, taskRunner, lifecycle,
                items, eventBus};
    }

    /** Binds the component to the executor and configuration of a profiling service. */
    public ProfilingComponent create(Object futureExecutor, Object configProvider, Object profilingProvider) {
        return this;
    }
}
