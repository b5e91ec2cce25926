/*
 * Times each annotate call with the uptime clock around the subclass's annotateInternal, then
 * stores the duration and a debug string together under lastStateLock. The getters take the same
 * lock, so a reader never sees the timing of one call paired with the debug string of another.
 * Lifecycle hooks and close do nothing by default, and isBatchProcessor reports false unless a
 * subclass overrides it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Base class for all document processors.
 * Provides common functionality for timing measurements and debug output.
 *
 * Subclasses must implement:
 * - {@link #isAnnotatable(Object)}: Filter which documents this processor can handle
 * - {@link #annotateInternal(Object)}: Actual annotation logic
 * - {@link #getProcessorName()}: Processor identifier for debugging
 */
public abstract class BaseAnnotationProcessor<T> implements AnnotationProcessor<T>, TextProcessor<T> {
    protected final Object lastStateLock = new Object();
    protected long lastAnnotateTimingMillis = 0L;
    protected String lastDebugString = "";

    @Override
    public List<Entity> annotate(final T document) {
        // The uptime clock is monotonic and unaffected by wall-clock changes, so the difference is
        // a true elapsed time.
        final long startTimeMillis = SystemClock.uptimeMillis();
        final List<Entity> result = this.annotateInternal(document);
        final long endTimeMillis = SystemClock.uptimeMillis();
        // annotateInternal runs outside the lock, so slow annotation does not block the getters;
        // only the state update is serialized.
        synchronized (this.lastStateLock) {
            this.lastAnnotateTimingMillis = endTimeMillis - startTimeMillis;
            final String processorName = this.getProcessorName();
            String lastDebugString;
            // annotateInternal must not return null: the timing is already stored, and isEmpty
            // would then throw inside the lock. A non-empty result counts how many entities pass a
            // TextComparator built from the first entity's text.
            if (result.isEmpty()) {
                lastDebugString = "";
            } else {
                final EntityText text = result.get(0).getText();
                final int size = FluentSequence.from(result).filter(new TextComparator(text, 2)).size();
                lastDebugString = String.format("", processorName, size, result.size(), text);
            }
            this.lastDebugString = lastDebugString;
            return result;
        }
    }

    protected abstract List<Entity> annotateInternal(final T p0);

    @Override
    public void load() {
    }

    @Override
    public void unload() {
    }

    public boolean isBatchProcessor() {
        return false;
    }

    public void close() {
    }

    public long getLastAnnotateTiming() {
        synchronized (this.lastStateLock) {
            return this.lastAnnotateTimingMillis;
        }
    }

    public String getLastDebugString() {
        synchronized (this.lastStateLock) {
            return this.lastDebugString;
        }
    }

    @Override
    public abstract String getProcessorName();

    @Override
    public abstract boolean isAnnotatable(T p0);
}
