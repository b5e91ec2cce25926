/*
 * When an event arrives, dispatches ornament::OrnamentReadyEvent for one entity and then completes
 * the future with true. On the main looper it dispatches directly. On any other thread it first
 * looks for a connection registered for that entity and event hash. If there is one, it posts a
 * message to the front of the dispatcher's handler queue and waits on the event source lock until
 * the connection's dispatched flag is set.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.LongSparseArray;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;

public final class OrnamentReadyNotifier implements EventCallback {
    public final OrnamentSession session;
    public final SceneLookup entity;
    public final TaskFuture future;

    public OrnamentReadyNotifier(OrnamentSession session, SceneLookup entity, TaskFuture future) {
        this.session = session;
        this.entity = entity;
        this.future = future;
    }

    @Override
    public final void onEvent(Event event) {
        OrnamentSession session = this.session;
        SceneLookup sceneLookup = this.entity;
        TaskFuture taskFuture = this.future;
        Dispatcher dispatcher = session.dispatcher;
        EventKey eventKey = session.eventSource;
        long eventHash = PathResolver.hash("ornament::OrnamentReadyEvent");
        Dispatcher.d(sceneLookup);
        long entityId = sceneLookup.getId();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher.c(eventKey, entityId, eventHash);
        } else {
            synchronized (eventKey.lock) {
                LongSparseArray longSparseArray = (LongSparseArray) eventKey.handlers.get(entityId);
                // With no handlers for the entity or no connection for the hash, nothing is posted
                // and the future completes at once.
                if (longSparseArray != null) {
                    Dispatcher.Connection chipOptions = (Dispatcher.Connection) longSparseArray.get(eventHash);
                    if (chipOptions != null) {
                        PoolEntry obtain = PoolEntry.obtain();
                        obtain.what = dispatcher;
                        obtain.obj = eventKey;
                        obtain.entityId = entityId;
                        obtain.deadline = eventHash;
                        // Message code 2 carries the pool entry holding dispatcher, event source,
                        // entity and hash. Sending it at the front of the queue puts it ahead of
                        // messages already waiting.
                        Message message = Message.obtain(Dispatcher.a, 2, obtain);
                        Dispatcher.a.sendMessageAtFrontOfQueue(message);
                        // Blocks until the main thread has handled the posted message.
                        boolean interrupted = false;
                        while (!chipOptions.dispatched) {
                            try {
                                // wait releases eventKey.lock, so whatever sets dispatched has to
                                // hold the same lock and notify for this loop to wake.
                                eventKey.lock.wait();
                            } catch (InterruptedException e) {
                                // The interrupt is recorded and waiting continues, so an
                                // interrupt does not cut the wait short.
                                interrupted = true;
                            }
                        }
                        // The interrupt flag is restored once the wait is over, so the caller can
                        // still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
        taskFuture.complete(Boolean.valueOf(true));
    }
}
