// Stand-in for the link engine's analytics upload step: sends one event through the AR services' analytics, when bound.
package unnamed;

import android.os.RemoteException;

public final class SendEventFunction implements AsyncFunction {
    private final AnalyticsLogger logger;
    private final AnalyticsEvent event;

    public SendEventFunction(AnalyticsLogger logger, AnalyticsEvent event, int kind) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public ListenableFuture apply(Object input) {
        AnalyticsClient client = logger.client;
        boolean sent = false;
        if (client != null && client.isConnected()) {
            sent = client.service.sendAnalyticsMessage(1, client.clientId, event.toByteArray(), "android", "lenslite");
        }
        TaskFuture result = TaskFuture.create();
        result.set(sent);
        return result;
    }
}
