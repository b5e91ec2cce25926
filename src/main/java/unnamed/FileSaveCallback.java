/*
 * Loads a downloaded file into the session's texture registry once its path arrives, passing the
 * asset id and the session's callback handler; a null path, an IOException and onError all end
 * quietly.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

final class FileSaveCallback implements PreviewFileListener {

    final OrnamentSession session;
    final int assetId;

    public FileSaveCallback(OrnamentSession session, int assetId) {
        this.session = session;
        this.assetId = assetId;
    }

    @Override
    public final void onLoaded(ChipVisibilityHelper destinationPath) {
        try {
            Object file = destinationPath.value;
            if (file != null) {
                session.assetRegistry.loadFromFile(assetId, (File) file, session.callbackHandler);
            }
        } catch (IOException e) {
            // A file that cannot be loaded is skipped.
        }
    }

    @Override
    public final void onError() {
        // Ignore
    }
}
