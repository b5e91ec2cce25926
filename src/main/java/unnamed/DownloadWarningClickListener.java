package unnamed;

import android.content.DialogInterface;

/**
 * OK on the download warning: the collection is downloaded.
 */
public final class DownloadWarningClickListener implements DialogInterface.OnClickListener {
    private final Lifecycle2 dialogs;
    private final CollectionDescription collection;

    /** The kind only picks this job. */
    public DownloadWarningClickListener(Lifecycle2 dialogs, CollectionDescription collection, int kind) {
        this.dialogs = dialogs;
        this.collection = collection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogs.requestDownload(collection);
    }
}
