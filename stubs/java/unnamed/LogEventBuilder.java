// Stand-in for a Clearcut log event (an analytics host): logAsync records it and completes at once.
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class LogEventBuilder {
    public final ClearcutClient client;
    public final Object message;
    public int eventCode;
    public Object loggingContext;

    LogEventBuilder(ClearcutClient client, Object message) {
        this.client = client;
        this.message = message;
    }

    public LogEventBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public PendingCall logAsync() {
        ClearcutClient.LOGGED.add(this);
        return new BasePendingResult(Status.SUCCESS);
    }
}
