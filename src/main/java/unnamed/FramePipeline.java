package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Queues the times of the frames waiting to be processed, under its lock. */
public final class FramePipeline {
    public final Object lock = new Object();
    public final Queue<Long> pendingFrames = new ArrayDeque<>();
}
