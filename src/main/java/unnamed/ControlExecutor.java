/*
 * Creates one shared scheduled executor the first time the class is used. It runs on a single
 * thread named from the "superpacks-control-%d" pattern and is wrapped by
 * CoreUtils.toListeningScheduled.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ControlExecutor
{

    public static final ListenableFuture2 EXECUTOR;

    static {
        final ValueBuilder builder = new ValueBuilder((char[]) null);
        builder.setLabel("superpacks-control-%d");
        EXECUTOR = CoreUtils.toListeningScheduled(Executors
                                                          .newSingleThreadScheduledExecutor(ValueBuilder.buildThreadFactory(builder)));
    }

}
