package unnamed;

import java.util.TreeMap;

/** Frames handed to the pipeline and not yet finished, by timestamp. Guarded by the pipeline's lock. */
public final class FrameQueue extends TreeMap<Long, Image2> {
}
