package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The chosen sticker was created in the scene: the controller takes taps again, and the new
 * asset is selected.
 */
public final class AssetSelectionCallback implements Runnable {
    private final FuncamUiController controller;
    private final Future createFuture;

    /** The identity, style and tag go with the selection; the kind picks this job. */
    public AssetSelectionCallback(FuncamUiController controller, Future createFuture, Optional identity,
            Optional style, Optional tag, int kind) {
        this.controller = controller;
        this.createFuture = createFuture;
    }

    @Override
    public void run() {
        controller.captureInProgress = false;
        Object created;
        try {
            created = createFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            Log.e("Ornament.FuncamUi", "Failed to create the sticker.", e);
            return;
        }
        if (created instanceof Optional && ((Optional) created).isPresent()) {
            ((SceneAsset) ((Optional) created).get()).select();
        }
    }
}
