package unnamed;

/**
 * Once the analytics service is bound, hands it the logging rules (kind 1) of the session; the
 * future's value says whether the service took them.
 */
public final class LoggingStartTask implements AsyncFunction {
    private final AnalyticsLogger logger;
    private final String rules;
    private final int kind;

    public LoggingStartTask(AnalyticsLogger logger, String rules, int kind) {
        this.logger = logger;
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object bound) throws Throwable {
        AnalyticsClient client = logger.client;
        boolean accepted = client != null && client.isConnected()
            && client.service.setAnalyticsPolicy("LINK", rules, client.packageName);
        return CoreUtils.immediateFuture(accepted);
    }
}
