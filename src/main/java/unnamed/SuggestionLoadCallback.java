package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The sticker sheet's tabs are loaded (StickerPanelLoader): the controller keeps them, the sheet
 * shows them, the gallery button marks the new stickers among them, and the text panel takes the
 * catalog's text styles.
 */
public final class SuggestionLoadCallback implements Runnable {
    private final FuncamUiController controller;
    private final Future loadFuture;

    public SuggestionLoadCallback(FuncamUiController controller, Future loadFuture) {
        this.controller = controller;
        this.loadFuture = loadFuture;
    }

    @Override
    public void run() {
        ImmutableList categories;
        try {
            categories = ImmutableList.copyOf((List) loadFuture.get());
        } catch (InterruptedException | ExecutionException e) {
            Log.e("Ornament.Suggestions", "Failed to load the sticker categories.", e);
            return;
        }
        controller.suggestions = categories;
        controller.panelController.setTextStyles(controller.assetCache);
        controller.cameraController.setFontListener(categories);
        controller.updateGalleryVisibility();
    }
}
