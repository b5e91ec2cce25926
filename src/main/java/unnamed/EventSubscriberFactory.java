package unnamed;

/** The providers an EventSubscriber is made from: context, executor, sampler and whether it is enabled. */
public final class EventSubscriberFactory {
    public final Object contextProvider;
    public final Object executorProvider;
    public final Object samplerProvider;
    public final Object enabledProvider;

    public EventSubscriberFactory(Object contextProvider, Object executorProvider, Object samplerProvider,
            Object enabledProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.samplerProvider = samplerProvider;
        this.enabledProvider = enabledProvider;
    }
}
