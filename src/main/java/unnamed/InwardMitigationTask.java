package unnamed;

/** Counts an inward-camera warning that is newly shown, in the session's metrics (render thread). */
public final class InwardMitigationTask implements Runnable {
    private final BundleEventListener listener;
    private final ArWarning warning;
    private final boolean isNew;

    public InwardMitigationTask(BundleEventListener listener, ArWarning warning, boolean isNew, int kind,
            byte[] unused) {
        this.listener = listener;
        this.warning = warning;
        this.isNew = isNew;
    }

    @Override
    public void run() {
        if (!isNew) {
            return;
        }
        SessionMetrics metrics = listener.renderLoop.tracker;
        MessageValue value = (MessageValue) metrics.mitigationCounts.get(warning);
        if (value == null) {
            value = new MessageValue();
            metrics.mitigationCounts.put(warning, value);
        }
        value.count++;
    }
}
