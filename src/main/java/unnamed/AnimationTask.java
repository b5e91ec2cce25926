package unnamed;

import java.util.Map;

/**
 * Counts a sticker's animation play in the session's metrics (render thread): by the animation's
 * name and by its tag, as a play while visible or while hidden.
 */
public final class AnimationTask implements Runnable {
    private final BundleEventListener listener;
    private final String name;
    private final String tag;
    private final Boolean visible;

    public AnimationTask(BundleEventListener listener, String name, String tag, Boolean visible, int kind) {
        this.listener = listener;
        this.name = name;
        this.tag = tag;
        this.visible = visible;
    }

    @Override
    public void run() {
        SessionMetrics metrics = listener.renderLoop.tracker;
        count(metrics.primaryEntries, name);
        count(metrics.secondaryEntries, tag);
    }

    private void count(Map entries, String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        int[] counts = (int[]) entries.get(key);
        if (counts == null) {
            counts = new int[2];
            entries.put(key, counts);
        }
        counts[visible ? 0 : 1]++;
    }
}
