/*
 * Callable whose result depends only on its mode: mode 1 builds a new ItemResult on each call,
 * while modes 0, 2, 3 and any other value return null. The four shared constants cover modes 0 to
 * 3.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ModeCallable implements Callable {
    public static final ModeCallable NULL_TASK_3 = new ModeCallable(3);
    public static final ModeCallable NULL_TASK_2 = new ModeCallable(2);
    public static final ModeCallable ITEM_TASK = new ModeCallable(1);
    public static final ModeCallable NULL_TASK = new ModeCallable(0);
    private final int mode;

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return new ItemResult();
            default:
                return null;
        }
    }

    public ModeCallable(int mode) {
        this.mode = mode;
    }
}
