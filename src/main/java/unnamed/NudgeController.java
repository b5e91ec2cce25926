/*
 * Keeps a palette of nudge icon views in step with the selected scene asset, and decides whether
 * the suggestion bar, its popup and two onboarding tooltips should show. bindNudges clears the
 * palette when the asset is missing, not selected, or nudges are disabled. Otherwise it rebuilds
 * icon views only when the pairs list differs from the last built snapshot, then calls
 * updateVisibility. updateVisibility weighs the attached, paused and enabled flags, motion
 * visibility and palette visibility against the suggest bar and popup. The palette,
 * paletteContainer, suggestBar and suggestButton fields are set from outside and must be in place
 * before binding.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.NudgePalette;
import com.google.vr.apps.ornament.app.ui.NudgeView;
import com.google.vr.apps.ornament.app.ui.suggest.SuggestBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class NudgeController implements PanelStateListener {

  public final ObjectHolder subscriptions = new ObjectHolder((char[]) null);

  /**
   * Holds the handle of the last bound asset, or 0 after the palette is cleared.
   */
  public long lastTimestamp = 0;

  public boolean flagged = false;

  public NudgePalette palette;

  /**
   * Snapshot of pairs as of the last rebuild; bindNudges compares against it element by element so
   * it can skip rebuilding unchanged icons.
   */
  private final ArrayList lastPairs = new ArrayList();

  /**
   * Each entry is a Pair of relative icon path and Long id; the id becomes the view's timestamp.
   */
  public final ArrayList pairs = new ArrayList();

  public View paletteContainer;

  private final View.OnClickListener clickListener;

  public boolean attached = false;

  public boolean enabled = true;

  public final EventLogger flags;

  public final SurveyEventSink preferences;

  public final boolean supportsNudges;

  public final TooltipManager onboarding;

  public SuggestBar suggestBar;

  public boolean paused = false;

  public Suggestion[] suggestions = new Suggestion[0];

  public ImageView suggestButton;

  public PopupWindow popup;

  public final MessageBus messageBus;

  private final MessageBus visibilityGate;

  public final CameraController config;

  public final SceneInterface selection;

  public final ShownStateAggregator motionState;

  public final Handler handler;

  public Runnable pendingUpdate;

  public final void refreshNudges() {
    // Passing Absent takes the clearing branch, so while attached this empties and hides the
    // palette.
    bindNudges(Absent.INSTANCE, false);
  }

  public final void bindNudges(Optional optionalAsset, boolean fadingIn) {
    // When detached, hides the palette and returns without touching the suggestion bar.
    if (!attached) {
      palette.hide();
      return;
    }

    if (palette != null) {
      if (!optionalAsset.isPresent() || !optionalAsset.equals(selection.getSelectedAsset()) || !enabled) {
        // Emptying the snapshot forces a full rebuild on the next bind, even if pairs is
        // unchanged.
        lastTimestamp = 0;
        lastPairs.clear();
        palette.removeNudges();
        palette.hide();
        onboarding.dismissNudges();
      } else {
        // Checks size first, then element by element: [a, b] against [a, c] differs at index 1 and
        // triggers a rebuild.
        boolean pairsChanged = pairs.size() != lastPairs.size();
        if (!pairsChanged) {
          for (int i = 0; i < lastPairs.size(); i++) {
            if (!pairs.get(i).equals(lastPairs.get(i))) {
              pairsChanged = true;
              break;
            }
          }
        }

        if (pairsChanged) {
          lastPairs.clear();
          lastPairs.addAll(pairs);

          SceneAsset asset = (SceneAsset) optionalAsset.get();
          AssetDescription desc = asset.getDescription();
          String prefix = "";
          // For type-four assets, the icon prefix is the asset path minus its trailing
          // shortAssetId: path "packs/x/abc" with id "abc" gives "packs/x/". An empty path, or one
          // that does not end in the id, fails the checks and throws.
          if (desc.isTypeFour()) {
            Preconditions.checkState(desc.isTypeFour());
            prefix = desc.assetPath;
            Preconditions.checkNotNull(prefix);
            Preconditions.checkState(!prefix.isEmpty());
            Preconditions.checkState(prefix.endsWith(desc.shortAssetId));
            prefix = prefix.substring(0, prefix.length() - desc.shortAssetId.length());
          }

          palette.removeNudges();
          for (Object entry : lastPairs) {
            Pair pair = (Pair) entry;
            if (pair.first != null && !((String) pair.first).isEmpty()) {
              String first = (String) pair.first;
              long nudgeId = (Long) pair.second;
              NudgeView view = (NudgeView) LayoutInflater.from(palette.getContext())
                  .inflate(2131624048, null, false);
              view.text = prefix + first;
              view.timestamp = nudgeId;
              ImageView icon = view.iconView;
              String path = view.text;
              Bitmap bitmap;
              // try-with-resources closes the stream; an IOException falls back to a 16 by 16
              // placeholder bitmap.
              try (InputStream stream = AssetCache.getInstance().openContentStream(path)) {
                Preconditions.checkNotNull(path);
                bitmap = BitmapFactory.decodeStream(stream);
              } catch (IOException e) {
                // Use a green placeholder when the icon cannot be loaded.
                Log.e(NudgeView.tag, "Failed to load nudge icon @ " + path);
                bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.argb(255, 0, 255, 0));
              }
              icon.setImageBitmap(bitmap);
              view.iconView.setVisibility(View.VISIBLE);
              palette.addView(view, palette.getChildCount());
              view.setVisibility(View.VISIBLE);
              view.setOnClickListener(clickListener);
            }
          }
        }

        lastTimestamp = ((SceneAsset) optionalAsset.get()).getHandle();
        if (palette.hintView != null) {
          palette.hintView.setVisibility(View.VISIBLE);
        }
        palette.setVisibility(View.VISIBLE);
        // Icons and hint are fully opaque when fadingIn is true and at 0.3 alpha otherwise.
        for (int i = 0; i < palette.getChildCount(); i++) {
          View child = palette.getChildAt(i);
          if (child instanceof NudgeView) {
            ((NudgeView) child).iconView.setAlpha(fadingIn ? 1.0f : 0.3f);
          }
        }

        if (palette.hintView != null) {
          palette.hintView.setAlpha(fadingIn ? 1.0f : 0.3f);
        }

        if (fadingIn) {
          TooltipManager tooltips = onboarding;
          // The nudges onboarding tooltip shows once per key and only on a fading-in bind. The
          // suggestions tooltip is dismissed first, so this path does not leave both up together.
          if (!tooltips.isShown("funcam_tooltip_nudges_onboarding")) {
            tooltips.dismissSuggestions();
            View anchor = tooltips.findAnchorView(2131427739);
            String text = tooltips.getString(2132017250);
            AnchorBinder tooltip = tooltips.tooltipFactory.createSession(text);
            tooltip.bindAnchor(anchor);
            ((ShowStateListener) tooltip).markShown();
            TooltipBuilder options = TooltipDef.newBuilder();
            options.key = "funcam_tooltip_nudges_onboarding";
            options.setDismissAfterMs(0);
            tooltips.showTooltip((TooltipOptions) tooltip, options.build());
          }
        }
      }
    }
    updateVisibility();
  }

  /** Off while the elevation tutorial shows its message in the nudge hint's place. */
  public boolean alwaysVisible = true;

  /** Hides the nudge hint while alwaysVisible is off; the next bind shows it again. */
  public final void updateStickerHintVisibility() {
    if (!alwaysVisible && palette != null && palette.hintView != null) {
      palette.hintView.setVisibility(View.GONE);
    }
  }

  public final void updateSuggestionButton() {
    int length = suggestBar.buttons.length;
    // The button count feeds the quantity string both as the quantity and as the format argument;
    // for example, 3 buttons selects the plural form and inserts 3.
    suggestButton.setContentDescription(suggestButton.getContext().getResources().getQuantityString(2131886080, length, Integer.valueOf(length)));
    suggestButton.setEnabled(suggestBar.hasSuggestions());
  }

  public final boolean isShowingPopup() {
    // True only when the gate reports accessibility enabled, suggestButton exists and a popup has
    // been assigned.
    if (isFeatureAvailable()) {
      if (suggestButton != null) {
        if (popup != null) {
          return true;
        }
        return false;
      }
    } else {
      return false;
    }
    return false;
  }

  final boolean isFeatureAvailable() {
    if (visibilityGate.isAccessibilityEnabled()) {
      return true;
    }
    return false;
  }

  public final void updateVisibility() {
    if (!attached) {
      if (isShowingPopup()) {
        popup.dismiss();
      } else {
        suggestBar.setVisibility(View.GONE);
      }
      return;
    }
    // Any visible motion element, a shown palette, a pause or disablement hides the suggestions,
    // so nudges and suggestions do not show together. With a popup up, the button is disabled
    // instead of the bar being hidden.
    if (motionState.computeAnyVisible() || palette.isShown() || paused || !enabled) {
      if (isShowingPopup()) {
        popup.dismiss();
        suggestButton.setEnabled(false);
      } else {
        onboarding.dismissSuggestions();
        suggestBar.setVisibility(View.GONE);
      }
      return;
    }

    // The suggestions tooltip shows once per key, after the nudges tooltip is dismissed; with no
    // suggestions, the tooltip is dismissed instead.
    if (suggestBar.hasSuggestions()) {
      TooltipManager tooltips = onboarding;
      if (!tooltips.isShown("funcam_tooltip_suggestions_onboarding")) {
        tooltips.dismissNudges();
        View anchor = tooltips.findAnchorView(2131427899);
        String text = tooltips.getString(2132017717);
        AnchorBinder tooltip = tooltips.tooltipFactory.createSession(text);
        tooltip.bindAnchor(anchor);
        ((ShowStateListener) tooltip).markShown();
        TooltipBuilder options = TooltipDef.newBuilder();
        options.key = "funcam_tooltip_suggestions_onboarding";
        options.setDismissAfterMs(0);
        tooltips.showTooltip((TooltipOptions) tooltip, options.build());
      }
    } else {
      onboarding.dismissSuggestions();
    }

    // With a popup, the button is re-enabled only if suggestions exist; without one, the bar
    // becomes visible even when it has no suggestions.
    if (isShowingPopup()) {
      if (suggestBar.hasSuggestions()) {
        suggestButton.setEnabled(true);
      }
    } else {
      suggestBar.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onCollapsed() {
    if (palette.isShown()) {
      // Slides the palette container back to offset 0 over 200 ms, only while the palette is
      // shown.
      ObjectAnimator animator = ObjectAnimator.ofFloat(paletteContainer, "translationY", new float[] {0.0F});
      animator.setDuration(200L);
      animator.start();
    }
  }

  @Override
  public final void onExpanded() {}

  @Override
  public final void onHidden() {
    if (palette.isShown()) {
      Context context = paletteContainer.getContext();
      float collapseDistance = context.getResources().getDimension(2131166149);
      ObjectAnimator animator = ObjectAnimator.ofFloat(paletteContainer, "translationY", new float[] {collapseDistance});
      animator.setFloatValues(new float[] {collapseDistance});
      animator.setTarget(paletteContainer);
      animator.start();
    }
  }

  public NudgeController(MessageBus gate, EventLogger eventLogger, SurveyEventSink eventSink, TooltipManager presenter, CameraController con, SceneInterface sel, ShownStateAggregator tracker, MessageBus lifecycle, byte[] extra1, byte[] extra2, byte[] extra3, byte[] extra4) {
    supportsNudges = true;
    paused = false;
    suggestions = new Suggestion[0];
    flags = eventLogger;
    preferences = eventSink;
    messageBus = gate;
    onboarding = presenter;
    config = con;
    selection = sel;
    motionState = tracker;
    visibilityGate = lifecycle;

    // The no-argument Handler binds to the constructing thread's Looper, so the controller must be
    // built on a thread that has one.
    handler = new Handler();

    // One listener instance is shared by every nudge view that bindNudges builds.
    clickListener = new DispatchingClickListener(this, 19, null);
  }

  static {
    NudgeController.class.getSimpleName();
  }
}
