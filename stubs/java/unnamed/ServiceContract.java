// Stand-in for the measurement library's service component contract.
package unnamed;

public interface ServiceContract {
    /** The scheduler that runs delayed work on the worker. */
    BaseComponent.Worker getScheduler();

    void checkMainThread();
}
