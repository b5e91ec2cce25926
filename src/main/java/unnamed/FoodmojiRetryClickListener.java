/*
 * Handles a tap on the welcome card's foodmoji icon by asking the scene to create that foodmoji
 * asset. The presenter's atomic flag lets only one tap through. compareAndSet flips it from true
 * to false, so later taps do nothing unless other code sets it back to true.
 */
package unnamed;

import android.view.View;

public final class FoodmojiRetryClickListener implements View.OnClickListener {
    public final FunOnboardingPresenter owner;
    public final boolean isHamburger;

    @Override
    public final void onClick(View view) {
        FunOnboardingPresenter owner = this.owner;
        boolean isHamburger = this.isHamburger;
        if (owner.clickArmed.compareAndSet(true, false)) {
            // isHamburger picks the same asset that onSuspend found: hamburger when true, slider
            // otherwise.
            Optional<AssetDescription> asset = owner.assetCache.getAsset("foodmoji", true != isHamburger ? "slider" : "hamburger");
            AssetDescription newAssetDescription = asset.get();
            LoggingContext loggingContext = LoggingContexts.create(InteractionType2.TAP_ICON, UiOriginNames.DEFAULT, 0);
            SceneInterface controller = owner.controller;
            ValueBuilder builder = CreateAssetParameters.newBuilder();
            builder.setAssetDescription(newAssetDescription);
            builder.setAsset(loggingContext);
            ListenableFuture future = controller.createAsset(builder.buildHandler());
            future.addListener(new TaskRunner(owner, (eob) future, 9), FutureUtils.DIRECT_EXECUTOR);
        }
    }

    public FoodmojiRetryClickListener(FunOnboardingPresenter owner, boolean isHamburger) {
        this.owner = owner;
        this.isHamburger = isHamburger;
    }
}
