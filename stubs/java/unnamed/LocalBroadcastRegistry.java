// Stand-in for the support library's local broadcast manager: in-process broadcasts to registered receivers, on the main thread.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LocalBroadcastRegistry {
    private static LocalBroadcastRegistry instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** ReceiverRecords by receiver. */
    public final HashMap receivers = new HashMap();
    /** ReceiverRecords by action. */
    public final HashMap actions = new HashMap();

    private LocalBroadcastRegistry(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastRegistry getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new LocalBroadcastRegistry(app);
        }
        return instance;
    }

    /** Delivers the intent to the live receivers of its action; true when one matched. */
    public boolean sendBroadcast(Intent intent) {
        List<ReceiverRecord> targets = new ArrayList<>();
        synchronized (receivers) {
            List entries = (List) actions.get(intent.getAction());
            if (entries != null) {
                for (Object entry : entries) {
                    ReceiverRecord record = (ReceiverRecord) entry;
                    if (!record.dead && record.filter.match(context.getContentResolver(), intent, false, "LocalBroadcast") >= 0) {
                        targets.add(record);
                    }
                }
            }
        }
        for (ReceiverRecord record : targets) {
            handler.post(() -> {
                if (!record.dead) {
                    record.receiver.onReceive(context, intent);
                }
            });
        }
        return !targets.isEmpty();
    }
}
