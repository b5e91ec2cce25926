/*
 * Holds a dispatcher supplier built from an event and wrapped by ThreadChecks, plus a module key
 * naming the dispatcher type.
 */
package unnamed;

final class MetricDispatcherHolder {
    public static final ModuleKey DISPATCHER_TYPE = ModuleKey.create("com/google/android/libraries/performance/primes/metrics/core/MetricDispatcher");
    public final ConfigProvider2 dispatcher;

    public MetricDispatcherHolder(Event5 event) {
        this.dispatcher = ThreadChecks.wrap(new SwitchSupplier(event, 5));
    }
}
