// Stand-in for the Lens SDK's launch task: asks the Lens API to open over the activity.
package unnamed;

import android.app.Activity;

import com.google.lens.sdk.LensApi;

public final class LaunchTask implements Runnable {
    private final LensApi lensApi;
    private final LensRequest request;
    private final long startNanos;
    private final Activity activity;

    public LaunchTask(LensApi lensApi, LensRequest request, long startNanos, Activity activity) {
        this.lensApi = lensApi;
        this.request = request;
        this.startNanos = startNanos;
        this.activity = activity;
    }

    @Override
    public void run() {
        lensApi.a(activity);
    }
}
