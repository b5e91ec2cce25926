/*
 * Receives event-bus Bundles for RenderLoopMixin, reads their values on the delivering thread and
 * hands them to the render executor: kind 0 handles sticker animation events, and any other kind
 * handles inward-mitigation messages.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventListener implements ResultCallback3 {

    private final int kind;
    public final RenderLoopMixin renderLoop;

    public BundleEventListener(RenderLoopMixin renderLoop, int i) {
        this.kind = i;
        this.renderLoop = renderLoop;
    }

    @Override
    public final void onResult(Object result) {
        if (this.kind != 0) {
            Bundle bundle = (Bundle) result;
            // A missing key yields null here and false for the flag, per Bundle's getters.
            final ArWarning arWarning = (ArWarning) bundle.getSerializable("inward_mitigation_message_id");
            final boolean isNew = bundle.getBoolean("inward_mitigation_is_new");
            this.renderLoop.renderExecutor.execute(new InwardMitigationTask(this, arWarning, isNew, 1, null));
            return;
        }
        Bundle bundle = (Bundle) result;
        final String animationName = bundle.getString("animation_name");
        final String animationTag = bundle.getString("animation_tag");
        final Boolean visible = bundle.getBoolean("animation_visible");
        this.renderLoop.renderExecutor.execute(new AnimationTask(this, animationName, animationTag, visible, 6));
    }
}
