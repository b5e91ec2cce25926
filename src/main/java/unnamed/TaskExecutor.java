/*
 * Holds one shared executor with a single thread named by "superpacks-task-%d", so submitted tasks
 * run one at a time in submission order. CoreUtils.toListeningService wraps it.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class TaskExecutor
{

    public static final ListeningService EXECUTOR;

    static {
        final ValueBuilder builder = new ValueBuilder((char[]) null);
        builder.setLabel("superpacks-task-%d");
        EXECUTOR = CoreUtils.toListeningService(Executors.newSingleThreadExecutor(ValueBuilder.buildThreadFactory(builder)));
    }

}
