package unnamed;

import android.util.Log;

/** Calls one listener with an event through its invoker; a failure is logged, never thrown. */
public final class CallbackInvoker {
    /** Delivers an event to a listener. */
    public interface Invoker {
        void invoke(Object event, Object extra, Object listener);
    }

    public final Invoker invoker;
    public final Object extra;
    public final Object listener;

    public CallbackInvoker(Invoker invoker, Object extra, Object listener) {
        this.invoker = invoker;
        this.extra = extra;
        this.listener = listener;
    }

    public void onError(Throwable error) {
        Log.e("CallbackInvoker", "Listener " + listener + " failed", error);
    }
}
