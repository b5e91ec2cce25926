// Stand-in for the native engine's event dispatcher (Java API of the engine): hands scene events to
// the handlers registered in an EventKey table, on the main thread.
package com.google.vr.internal.lullaby;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.EventCallback;
import unnamed.EventKey;
import unnamed.PoolEntry;
import unnamed.SceneLookup;

public final class Dispatcher {
  /** Main-thread handler. Message 2 removes the handler named by a PoolEntry, then wakes its waiter. */
  public static final Handler a = new Handler(Looper.getMainLooper(), Dispatcher::handleMessage);

  private final List<EventKey> tables = new CopyOnWriteArrayList<>();

  public Dispatcher(Registry registry) {
    registry.dispatcher = this;
  }

  /** One registered handler; dispatched is set once a queued removal has run. */
  public static final class Connection {
    public final EventCallback callback;
    public boolean dispatched;

    Connection(EventCallback callback) {
      this.callback = callback;
    }
  }

  /** Registers callback for every event of the given type hash. */
  public void a(EventKey key, long eventHash, EventCallback callback) {
    track(key);
    synchronized (key.lock) {
      List list = (List) key.globalHandlers.get(eventHash);
      if (list == null) {
        list = new ArrayList();
        key.globalHandlers.put(eventHash, list);
      }
      list.add(callback);
    }
  }

  /** Registers callback for events of the given type sent to one entity. */
  public void e(EventKey key, SceneLookup entity, long eventHash, EventCallback callback) {
    d(entity);
    track(key);
    synchronized (key.lock) {
      LongSparseArray byHash = (LongSparseArray) key.handlers.get(entity.getId());
      if (byHash == null) {
        byHash = new LongSparseArray();
        key.handlers.put(entity.getId(), byHash);
      }
      byHash.put(eventHash, new Connection(callback));
    }
  }

  /** Removes the handler of one entity for one event type. */
  public void c(EventKey key, long entity, long eventHash) {
    synchronized (key.lock) {
      LongSparseArray byHash = (LongSparseArray) key.handlers.get(entity);
      if (byHash != null) {
        byHash.remove(eventHash);
        if (byHash.size() == 0) {
          key.handlers.remove(entity);
        }
      }
    }
  }

  /** Checks that an entity was given. */
  public static void d(SceneLookup entity) {
    if (entity == null || entity.getId() == 0) {
      throw new IllegalArgumentException("Invalid entity.");
    }
  }

  /** Queues event for the main thread: the entity's own handlers first, then the global ones. */
  void send(long entity, long eventHash, Event event) {
    a.post(() -> deliver(entity, eventHash, event));
  }

  private void deliver(long entity, long eventHash, Event event) {
    for (EventKey key : tables) {
      List<EventCallback> targets = new ArrayList<>();
      synchronized (key.lock) {
        LongSparseArray byHash = (LongSparseArray) key.handlers.get(entity);
        Connection connection = byHash == null ? null : (Connection) byHash.get(eventHash);
        if (connection != null) {
          targets.add(connection.callback);
        }
        List global = (List) key.globalHandlers.get(eventHash);
        if (global != null) {
          targets.addAll(global);
        }
      }
      for (EventCallback callback : targets) {
        callback.onEvent(event);
      }
    }
  }

  private void track(EventKey key) {
    if (!tables.contains(key)) {
      tables.add(key);
    }
  }

  private static boolean handleMessage(Message message) {
    if (message.what != 2) {
      return false;
    }
    PoolEntry entry = (PoolEntry) message.obj;
    EventKey key = (EventKey) entry.obj;
    synchronized (key.lock) {
      LongSparseArray byHash = (LongSparseArray) key.handlers.get(entry.entityId);
      Object record = byHash == null ? null : byHash.get(entry.deadline);
      ((Dispatcher) entry.what).c(key, entry.entityId, entry.deadline);
      if (record instanceof Connection) {
        ((Connection) record).dispatched = true;
      }
      key.lock.notifyAll();
    }
    return true;
  }
}
