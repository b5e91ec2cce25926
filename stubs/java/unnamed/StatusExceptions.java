// Stand-in for Play services' conversion of a failed call status into an exception.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusExceptions {
    private StatusExceptions() {}

    public static Exception fromStatus(Status status) {
        return new Exception(status.code + ": " + status.message);
    }
}
