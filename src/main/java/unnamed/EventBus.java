package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The shopping screen's event bus: listeners run on the main thread, in the order they subscribed. */
public final class EventBus implements EventSource {
    private final Map<EventType, List<Runnable>> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public AutoCloseable subscribe(EventType type, Runnable listener) {
        List<Runnable> list = listeners.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>());
        list.add(listener);
        return () -> list.remove(listener);
    }

    /** Tells the event's listeners: at once on the main thread, else through its queue. */
    public void post(EventType type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> post(type));
            return;
        }
        List<Runnable> list = listeners.get(type);
        if (list != null) {
            for (Runnable listener : list) {
                listener.run();
            }
        }
    }
}
