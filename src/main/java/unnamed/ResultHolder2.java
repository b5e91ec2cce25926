package unnamed;

/**
 * Kind 2: the end of the engine's restart chain, logged. Built with two dependencies it only holds
 * them.
 */
public final class ResultHolder2 implements FutureCallback {
    public final Object first;
    public final Object second;
    private final int kind;

    public ResultHolder2(LinkProcessor processor, int kind) {
        this.first = processor;
        this.second = null;
        this.kind = kind;
    }

    public ResultHolder2(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.kind = 0;
    }

    @Override
    public void onSuccess(Object result) {
        LogUtil.info("LinkEngine", "Restart done");
    }

    @Override
    public void onFailure(Throwable t) {
        LogUtil.warnWithCause("LinkEngine", t, "Restart failed");
    }
}
