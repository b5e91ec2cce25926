package unnamed;

/** Logs how one initialization step of the link processor ended. */
public final class InitCallback implements FutureCallback {
    @Override
    public void onSuccess(Object result) {
        LogUtil.v("LinkProcessor", "Initialization step done.");
    }

    @Override
    public void onFailure(Throwable t) {
        LogUtil.warnWithCause("LinkProcessor", t, "Initialization step failed");
    }
}
