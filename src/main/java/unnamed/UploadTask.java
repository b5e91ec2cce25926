package unnamed;

final class UploadTask extends DelayedTask
{
    final UploadComponent owner;

    public UploadTask(UploadComponent owner, ComponentHost host)
    {
        super(host);
        this.owner = owner;
    }
    @Override
    public final void onRunDelayed()
    {
        // Order: prepare the upload, log, then notify the app.
        owner.prepareUpload();
        Logger logger = owner.getLogger();
        Verbose verbose = logger.verboseLogger;
        verbose.log("Starting upload from DelayedRunnable");
        owner.app.notifyChanged();
    }
}
