/*
 * Continuations that finish scene-asset work once an earlier step yields its value: caseIndex
 * picks the branch in apply, and the constructor used must match it, since each branch casts
 * first, second and third to fixed types. Index 0 builds a newly placed asset from a MessageBus
 * result, notifies listeners and logs placement; index 1 wraps the incoming Settings4 and two
 * files in a PackTask; any other index replaces an existing asset. Both asset branches turn the
 * input's future into an immediate future and hand it, with the description, to
 * SceneInterface2.onAssetCreated. They return AbsentValue when the input is null or creation
 * yields nothing.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class AssetContinuation implements Transformer {

    /**
     * Selects the branch of apply; 0 and 1 are fixed, and every other value runs the replacement
     * branch.
     */
    private final int caseIndex;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * For index 0: first is the scene, second the description, and third an OptionalValue that may
     * hold a LoggingContext.
     */
    public AssetContinuation(SceneInterface2 sceneInterface, AssetDescription assetDescription, OptionalValue loggingContext, int i) {
        this.caseIndex = i;
        this.first = sceneInterface;
        this.second = assetDescription;
        this.third = loggingContext;
    }

    /**
     * For the replacement branch: second is the asset being replaced and third the description of
     * its successor.
     */
    public AssetContinuation(SceneInterface2 sceneInterface, SceneAsset sceneAsset, AssetDescription assetDescription, int i) {
        this.caseIndex = i;
        this.first = sceneInterface;
        this.second = sceneAsset;
        this.third = assetDescription;
    }

    /**
     * For index 1: apply passes secondFile before firstFile to the PackTask it builds.
     */
    public AssetContinuation(Holder5 holder, File secondFile, File firstFile, int i, byte[] unusedBytes) {
        this.caseIndex = i;
        this.third = holder;
        this.second = secondFile;
        this.first = firstFile;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.caseIndex) {
            case 0: {
                SceneInterface2 sceneInterface = (SceneInterface2) this.first;
                MessageBus messageBus = (MessageBus) object;
                if (messageBus == null) {
                    return AbsentValue.INSTANCE;
                }
                PendingFuture immediateFuture = CoreUtils.immediateFuture(messageBus.future);
                AssetDescription assetDescription = (AssetDescription) this.second;
                OptionalValue onAssetCreated = sceneInterface.onAssetCreated(assetDescription, immediateFuture);
                if (!onAssetCreated.isPresent()) {
                    return AbsentValue.INSTANCE;
                }
                SceneAsset2 sceneAsset = (SceneAsset2) onAssetCreated.get();
                // A new asset is added to the scene; a replacement (below) is not.
                for (SceneListener listener : (List<SceneListener>) sceneInterface.listeners) {
                    listener.onAssetAdded(sceneAsset);
                }
                DropResult dropResult = (DropResult) messageBus.result;
                // Because of orNull, placement is logged with a null context when none was
                // supplied.
                LoggingContext loggingContext = (LoggingContext) ((OptionalValue) this.third).orNull();
                sceneAsset.logPlacement(dropResult, loggingContext);
                return OptionalValue.of(sceneAsset);
            }
            case 1: {
                File file = (File) this.second;
                return new PackTask((Settings4) object, file, (File) this.first, 2);
            }
            default: {
                SceneInterface2 sceneInterface = (SceneInterface2) this.first;
                SceneAsset originalAsset = (SceneAsset) this.second;
                ObjectHolder holder = (ObjectHolder) object;
                if (holder == null) {
                    Log.w("Ornament.SceneInterface", "ArRenderer.replaceAsset failed, abandoning replacement.");
                    return AbsentValue.INSTANCE;
                }
                // The original leaves assetsByHandle under the scene lock before its successor is
                // created, so if creation then fails the original stays removed, which is what the
                // error below reports.
                synchronized (sceneInterface.lock) {
                    sceneInterface.assetsByHandle.remove(Long.valueOf(originalAsset.getHandle()));
                }
                PendingFuture immediateFuture = CoreUtils.immediateFuture(holder.value);
                AssetDescription assetDescription = (AssetDescription) this.third;
                OptionalValue onAssetCreated = sceneInterface.onAssetCreated(assetDescription, immediateFuture);
                if (!onAssetCreated.isPresent()) {
                    SceneInterface2.logError("createAssetEnd failed, asset destroyed but not replaced.");
                    return AbsentValue.INSTANCE;
                }
                SceneAsset2 replacementAsset = (SceneAsset2) onAssetCreated.get();
                // Listeners are taken from the replacement's own scene, not from sceneInterface.
                Iterator it = replacementAsset.scene.listeners.iterator();
                while (it.hasNext()) {
                    ((SceneListener) it.next()).onAssetReplaced();
                }
                Bundle bundle = new Bundle();
                // Both handles travel in the ASSET_REPLACED bundle so receivers can map the old
                // asset to the new one.
                bundle.putLong("assetReplacedOriginalHandle", originalAsset.getHandle());
                bundle.putLong("assetReplacedNewHandle", replacementAsset.handle);
                replacementAsset.scene.messenger.send(AppEvent.ASSET_REPLACED, bundle);
                String selectedText = String.valueOf(sceneInterface.selectedAsset);
                StringBuilder sb = new StringBuilder(selectedText.length() + 56);
                sb.append("Currently selected asset after replace is:");
                sb.append(selectedText);
                Log.w("Ornament.SceneInterface", sb.toString());
                // The present OptionalValue from onAssetCreated is returned as is, while index 0
                // rewraps the asset in a new OptionalValue.
                return onAssetCreated;
            }
        }
    }
}
