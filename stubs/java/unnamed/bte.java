// Stand-in for the survey library's shared network executor holder.
package unnamed;

import java.util.concurrent.Executor;

public final class bte {
    public static final Object a = new Object();
    public static volatile Executor b;

    private bte() {
    }
}
