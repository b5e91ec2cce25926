package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Queues draw commands until it is closed; it is used from the thread that made it. */
public final class RawCanvas {
    public final Object lock = new Object();
    /** Set once the canvas is closed. */
    public CloseHandle closeHandle;
    public final List commands = new ArrayList();
    private final Thread owner = Thread.currentThread();

    public void checkThread() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("RawCanvas used off its thread");
        }
    }
}
