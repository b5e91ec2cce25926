/*
 * Controls the trash can icon that assets are dragged onto for deletion. attachTo must run first:
 * it finds the icon and the drag feedback view and becomes the icon's click listener. During a
 * drag, addItem hides the icon and starts feedback animations that point toward the touch, while
 * removeItem hit-tests a touch against the icon. reset puts the icon back and plays the feedback
 * view's return animations. A tap acts on the selected asset, or shows an explanatory tooltip
 * before the tutorial is complete.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.animation.AnimatorSet;
import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.vr.apps.ornament.app.ui.DragDeleteAssetView;

/**
 * Handles the trash can icon: its visibility, the drag-to-delete feedback, and on tap either the
 * deletion of the selected asset or a tooltip explaining the trash can.
 */
public final class TrashCanDropPresenter implements View.OnClickListener, PanelController {
    private final ReadyListener prefs;
    private final SceneInterface selection;
    private final TooltipManager tooltips;
    private final MessageBus tapState;
    /**
     * Extra pixels around the icon that still count as a hit in removeItem, read from a dimension
     * resource in attachTo.
     */
    private int iconPadding;
    private ViewGroup container;
    private ImageView trashIcon;
    private DragDeleteAssetView dragView;
    /**
     * reset restores the icon only while this is true.
     */
    private boolean visible = false;

    @Override
    public void dismiss() {
    }

    @Override
    public void reset() {
        if( visible ) {
            trashIcon.setVisibility(View.VISIBLE);
            DragDeleteAssetView view = dragView;
            // All four animator sets are rebuilt if the feedback view is still showing. The
            // secondary hint returns to startPosition instead of moving outward, and the primary
            // hint finishes through settleListener rather than restoreListener.
            if( view.getVisibility() != View.INVISIBLE ) {
                view.cancelAnimations();
                view.dragAnimator = new AnimatorSet();
                DragDeleteAssetView.animateScaleAndAlpha(view.dragAnimator, view.primaryHint, view.settleListener,
                        1.0F, 0.0F, 300L);
                view.deleteAnimator = new AnimatorSet();
                DragDeleteAssetView.animateToPosition(view.deleteAnimator, view.secondaryHint, view.deleteListener, view.startPosition);
                view.restoreAnimator = new AnimatorSet();
                DragDeleteAssetView.animateScaleAndAlpha(view.restoreAnimator, view.hintIcon, view.cancelListener, 0.0F, 0.0F,
                        300L);
                view.settleAnimator = new AnimatorSet();
                DragDeleteAssetView.animateScaleAndAlpha(view.settleAnimator, view.deleteIcon, view.dropListener,
                        view.hiddenScale, 0.0F, 300L);
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The argument has inverted sense: true hides the icon and clears the flag, false shows it
        // and sets the flag, so reset brings the icon back only after setVisible(false).
        this.visible = !visible;
        trashIcon.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean removeItem(Vector2 touchPoint) {
        //Hittable trash can
        int[] trashCoords = new int[2];
        trashIcon.getLocationOnScreen(trashCoords);
        // The bounds are strict and grow by iconPadding on every side. For example, a 48 by 48
        // icon at (100, 200) with padding 10 accepts x between 90 and 158 and y between 190 and
        // 258, both exclusive.
        return (touchPoint.x > trashCoords[0] - iconPadding) &&
                (touchPoint.x < (trashCoords[0] + trashIcon.getWidth() + iconPadding)) &&
                (touchPoint.y > trashCoords[1] - iconPadding) &&
                (touchPoint.y < (trashCoords[1] + trashIcon.getHeight() + iconPadding));
    }

    @Override
    public void addItem(Vector2 touchPoint) {
        trashIcon.setVisibility(View.GONE);
        DragDeleteAssetView view = dragView;
        ImageView trashCan = trashIcon;
        // Vibration is on by default when the preference has never been set.
        SharedPreferences prefs = (SharedPreferences) this.prefs.preferences;
        boolean vibrateFeedback = prefs.getBoolean(
                "user_app_preference_allow_vibrate_feedback", true);
        int[] trashFrom = new int[2];
        trashCan.getLocationOnScreen(trashFrom);
        // Centres the secondary hint on the icon: an icon at x 100 of width 48 and a hint of width
        // 20 give x = 100 + 24 - 10 = 114. The integer division happens before the cast to float.
        view.startPosition = Vector2.of(
                (float) (trashFrom[0] + (trashCan.getWidth() / 2) - view.secondaryHint.getWidth() / 2),
                (float) (trashFrom[1] + (trashCan.getHeight() / 2) - view.secondaryHint.getHeight() / 2));
        // endPosition is an offset of length dragThreshold pointing from the icon's top-left
        // corner toward the touch, and the delete animation moves the hint from startPosition by
        // that offset.
        view.endPosition = Vector2.scale(Vector2.normalized(Vector2.subtract(touchPoint,
                Vector2.of(trashFrom[0], trashFrom[1]))), view.dragThreshold);
        view.secondaryHint.setX(view.startPosition.x);
        view.secondaryHint.setY(view.startPosition.y);
        // Running animations are cancelled before the view is shown and the four sets are
        // replaced.
        view.cancelAnimations();
        view.setVisibility(View.VISIBLE);
        view.dragAnimator = new AnimatorSet();
        DragDeleteAssetView.animateScaleAndAlpha(view.dragAnimator, view.primaryHint, view.restoreListener, 1.0F,
                view.maxScale, 300L);
        view.deleteAnimator = new AnimatorSet();
        DragDeleteAssetView.animateToPosition(view.deleteAnimator, view.secondaryHint, view.deleteListener,
                Vector2.add(view.startPosition, view.endPosition));
        view.restoreAnimator = new AnimatorSet();
        DragDeleteAssetView.animateScaleAndAlpha(view.restoreAnimator, view.hintIcon, view.cancelListener, 1.0F,
                view.dragScale, 300L);
        view.settleAnimator = new AnimatorSet();
        DragDeleteAssetView.animateScaleAndAlpha(view.settleAnimator, view.deleteIcon, view.dropListener,
                view.fullScale, view.dropScale, 150L);
        // Requests a one-shot 100 ms vibration at amplitude 127 of the 1 to 255 range. Any
        // exception, such as from a null vibrator service, is swallowed so the drag goes on.
        if (vibrateFeedback) {
            try {
                ((Vibrator) view.getContext().getSystemService("vibrator"))
                        .vibrate(VibrationEffect.createOneShot(100L, 127));
            } catch (Exception localException) {
            }
        }
        // Each drag start reports the trash can as shown to the tooltip manager.
        tooltips.markTrashcanShown();
    }

    @Override
    public void onClick(final View v) {
        // A tap acts on the selection only once the tutorial is complete. With no selection, the
        // tap is announced for accessibility instead.
        if( tapState.isTutorialCompleted() ) {
            Optional<SceneAsset> selectedAsset = selection.getSelectedAsset();
            if( selectedAsset.isPresent() ) {
                SceneAsset asset = selectedAsset.get();
                asset.setLayer(3);
                return;
            }
            v.announceForAccessibility(container.getResources().getString( R.string.select_an_object ));
            return;
        }
        TooltipManager tooltips = this.tooltips;
        // Before the tutorial is complete, a tooltip session is anchored to the icon and marked
        // hidden. It is then shown under a fixed key with zero post delay and zero dismiss-after
        // values.
        View trashIcon = tooltips.findAnchorView( R.id.ornament_trashcan_icon );
        String dismissText = tooltips.getString(R.string.ornament_trash_can_explain_the_trash_can);
        AnchorBinder anchor = tooltips.tooltipFactory.createSession(dismissText);
        anchor.bindAnchorDeferred(trashIcon);
        ((ShowStateListener) anchor).markHidden();
        TooltipBuilder builder = TooltipDef.newBuilder();
        builder.key = "funcam_tooltip_trashcan_after_second_drop";
        builder.setPostDelayMs(0);
        builder.setDismissAfterMs(0);
        TooltipDef def = builder.build();
        tooltips.showTooltip((TooltipOptions) anchor, def);
    }

    public TrashCanDropPresenter(ReadyListener prefs, SceneInterface selection, TooltipManager tooltips,
                                 MessageBus tapState, byte[] b0, byte[] b1, byte[] b2, byte[] b3, byte[] b4) {
        this.prefs = prefs;
        this.selection = selection;
        this.tooltips = tooltips;
        this.tapState = tapState;
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        container = viewGroup;

        // Both lookups fail fast through checkNotNull if the layout lacks these views.
        ImageView trashIcon = container.findViewById(R.id.ornament_trashcan_icon);
        Preconditions.checkNotNull(trashIcon);

        this.trashIcon = trashIcon;

        DragDeleteAssetView dragView = container.findViewById(R.id.drag_feedback_view);
        Preconditions.checkNotNull(dragView);

        this.dragView = dragView;
        iconPadding = (int) container.getResources().getDimension(R.dimen.asset_select_padding);
        trashIcon.setOnClickListener(this);
        trashIcon.setVisibility(View.VISIBLE);
        // The icon starts out shown, so reset can restore it until setVisible(true) clears the
        // flag.
        visible = true;
    }
}
