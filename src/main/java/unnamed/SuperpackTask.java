package unnamed;

import com.google.android.libraries.lens.lenslite.api.DownloadListener;
import com.google.android.libraries.lens.lenslite.api.ModelInfoListener;

import java.util.List;

/**
 * Runs once the pack manifests are registered. Kind 0 tells the download listener, per request,
 * whether its pack is there (2) or not (3); kind 1 hands the model info of one request to its
 * listener.
 */
public final class SuperpackTask implements FutureCallback {
    private static final int MANIFEST_VERSION = 280560244;

    private final SuperpackHelper helper;
    private final List requests;
    private final DownloadListener downloadListener;
    private final ModelInfoListener modelInfoListener;
    private final SuperpackRequest request;
    private final int kind;

    public SuperpackTask(SuperpackHelper helper, List requests, DownloadListener listener, int kind,
            byte[] unused, byte[] unused2, byte[] unused3) {
        this.helper = helper;
        this.requests = requests;
        this.downloadListener = listener;
        this.modelInfoListener = null;
        this.request = null;
        this.kind = kind;
    }

    public SuperpackTask(SuperpackHelper helper, ModelInfoListener listener, SuperpackRequest request, int kind,
            byte[] unused, byte[] unused2, byte[] unused3) {
        this.helper = helper;
        this.requests = null;
        this.downloadListener = null;
        this.modelInfoListener = listener;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object registered) {
        if (kind == 1) {
            modelInfoListener.onModelInfoAvailable(helper.buildModelInfo(request));
            return;
        }
        for (Object o : requests) {
            SuperpackRequest pending = (SuperpackRequest) o;
            SuperpackManifest manifest = helper.getSuperpackManifest(pending.superpackName, MANIFEST_VERSION);
            int status = manifest != null && helper.allFilesReady(manifest) ? 2 : 3;
            SuperpackHelper.sendDownloadEvent(downloadListener, pending.modelId, pending.modelLocale, status);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        LogUtil.warnWithCause("LinkDownloader", t, "Registering manifests failed");
        if (kind == 1) {
            modelInfoListener.onModelInfoAvailable(
                ModelInfoHelper.create(0, 0L, request.modelId, request.modelLocale));
            return;
        }
        for (Object o : requests) {
            SuperpackRequest pending = (SuperpackRequest) o;
            SuperpackHelper.sendDownloadEventWithStatus(downloadListener, pending.modelId, pending.modelLocale, 1);
        }
    }
}
