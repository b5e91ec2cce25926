package unnamed;

import android.content.Context;

/** Holds the context and ready listener it was built with, and the queue its host runs tasks on. */
public final class Controller {
    /** The controller's host: its task queue. */
    public static final class Host {
        public final TaskQueue queue = new TaskQueue();
    }

    public final Context context;
    public final ReadyListener listener;
    public final Host host = new Host();

    /** The trailing arguments only pick this overload. */
    public Controller(Context context, ReadyListener listener, Object unused, Object unused2, Object unused3) {
        this.context = context;
        this.listener = listener;
    }
}
