/*
 * Set whose adds also schedule a timer task on the executor after a fixed duration, with
 * expiryTimers mapping each timer's UUID to the elements added under it. Each element is kept
 * under at most one timer; re-adding moves it to the newest timer, and remove drops its pairing.
 * Every operation holds lock, and add and addAll call unscheduleAll while already holding it,
 * which works because monitors are reentrant. The scheduled task receives this set and the timer
 * id; the listener field is where owners install their RemovalListener.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExpiringSet implements Set {
    public final Object lock = new Object();

    private final TimeUnit unit;
    private final long duration;
    private final ScheduledExecutorService executor;
    /**
     * Backed by a ConcurrentHashMap, so null elements are rejected and iterators never throw
     * ConcurrentModificationException.
     */
    public final Set set;

    public RemovalListener listener;

    /**
     * Multimap from timer UUID to the elements that timer covers.
     */
    public final ExpiryIndex expiryTimers = ExpiryIndexes.create();

    private ExpiringSet(ScheduledExecutorService executor, TimeUnit unit, long duration, Set set) {
        this.executor = executor;
        this.unit = unit;
        this.duration = duration;
        this.set = set;
    }

    public static ExpiringSet create(TimeUnit unit, long duration, ScheduledExecutorService executor) {
        Set concurrentSet = Collections.newSetFromMap(new ConcurrentHashMap());
        return new ExpiringSet(executor, unit, duration, concurrentSet);
    }

    /**
     * Each call schedules a separate task with a random id; one id covers a whole add or addAll
     * batch.
     */
    private final UUID scheduleExpiry() {
        UUID uuid = UUID.randomUUID();
        executor.schedule(new TaskRunnable2(this, uuid, 13), duration, unit);
        return uuid;
    }

    /**
     * Builds an inverse index from element to timer ids, then removes each item's single pairing.
     * Only the mapping is dropped, and the scheduled task stays queued. An item under two timers
     * throws IllegalStateException, which is not caught.
     */
    private final void unscheduleAll(Collection items) {
        ExpiryIndexes tempTimers = ExpiryIndexes.create();
        synchronized (lock) {
            ExpiryIndex timers = this.expiryTimers;
            Collection entries = ((MultimapBase) timers).entries;
            // The entries view is created lazily and cached on the multimap.
            if (entries == null) {
                entries = new EntryCollection((MultimapBase) timers);
                ((MultimapBase) timers).entries = entries;
            }
            Iterator iter = entries.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                // Inverted index: element -> timer id
                tempTimers.put(entry.getValue(), (UUID) entry.getKey());
            }
            Iterator iter2 = items.iterator();
            while (iter2.hasNext()) {
                try {
                    Object item = iter2.next();
                    Collection timersForItem = tempTimers.get(item);
                    if (!timersForItem.isEmpty()) {
                        if (timersForItem.size() > 1) {
                            throw new IllegalStateException("Element is included in multiple expiration timers. This should not happen");
                        }
                        Iterator iter3 = timersForItem.iterator();
                        while (iter3.hasNext()) {
                            UUID timerId = (UUID) iter3.next();
                            expiryTimers.remove(timerId, item);
                        }
                        continue;
                    }
                    continue;
                } catch (ClassCastException e) {
                    SurveyUtils.logErrorFormattedWithThrowable("TemporarySet", e, "Unable to cast removed result to proper type. This should not happen");
                }
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        synchronized (lock) {
            UUID newTimerId = scheduleExpiry();
            unscheduleAll(Collections.singletonList(obj));
            expiryTimers.put(newTimerId, obj);
            boolean added = set.add(obj);
            return added;
        }
    }

    @Override
    public final boolean addAll(Collection items) {
        synchronized(lock) {
            UUID newTimerId = scheduleExpiry();
            unscheduleAll(items);
            expiryTimers.putAll(newTimerId, items);
            boolean added = set.addAll(items);
            return added;
        }
    }

    @Override
    public final void clear() {
        synchronized(lock) {
            expiryTimers.clear();
            set.clear();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean result;
        synchronized(lock) {
            result = set.contains(obj);
        }
        return result;
    }

    @Override
    public final boolean containsAll(Collection items) {
        boolean result;
        synchronized(lock) {
            result = set.containsAll(items);
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        synchronized(lock) {
            empty = set.isEmpty();
        }
        return empty;
    }

    @Override
    public final Iterator iterator() {
        Iterator iter;
        synchronized(lock) {
            iter = set.iterator();
        }
        return iter;
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed;
        synchronized(lock) {
            unscheduleAll(Collections.singletonList(obj));
            removed = set.remove(obj);
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection items) {
        boolean removed;
        synchronized(lock) {
            unscheduleAll(items);
            removed = set.removeAll(items);
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection items) {
        boolean result;
        synchronized(lock) {
            UUID newTimerId = scheduleExpiry();
            expiryTimers.clear();
            expiryTimers.putAll(newTimerId, set);
            result = set.retainAll(items);
        }
        return result;
    }

    @Override
    public final int size() {
        int size;
        synchronized(lock) {
            size = set.size();
        }
        return size;
    }

    @Override
    public final Object[] toArray() {
        Object[] arr;
        synchronized(lock) {
            arr = set.toArray();
        }
        return arr;
    }

    @Override
    public final Object[] toArray(Object[] buf) {
        Object[] result;
        synchronized(lock) {
            result = set.toArray(buf);
        }
        return result;
    }
}
