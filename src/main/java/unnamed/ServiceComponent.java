/*
 * Lets a component reach the AppContext's other parts in one call: every getter forwards to the
 * matching getter on contract, and checkMainThread runs the context's thread checker. Nothing is
 * cached, so each call asks the context again.
 */
package unnamed;

/**
 * Service component with shortcuts to the other components held by its context.
 */
public class ServiceComponent extends ServiceBase implements ServiceContract {
    public ServiceComponent(AppContext contract) {
        super(contract);
    }

    public final AdExposureTracker getAdUnitTracker() {
        return contract.getAdExposureTracker(); }

    public final RecordStore getRecordStore() {
        return contract.getRecordStore(); }

    public final Store getStore() {
        return contract.getStore(); }

    public final BundleSender getBundleSender() {
        return contract.getBundleSender(); }

    public final EventController getEventController() {
        return contract.getEventController(); }

    public final SessionTracker getSessionController() {
        return contract.getSessionController(); }

    public final Counters getCounters() {
        return contract.getCounters(); }

    @Override
    public final void checkMainThread() {
        contract.getThreadChecker().check();
    }
}
