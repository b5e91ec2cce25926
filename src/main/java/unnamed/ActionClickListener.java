/*
 * Handles two kinds of click, chosen by the kind given to the constructor. Kind 0 recolors the
 * selected text asset of a BubbleTextPanel and reports the change to analytics and the panel's
 * event sink. Any other kind locks a RatingView's option views and reports the tapped position.
 * The target and extra fields hold whatever the matching constructor received, so each branch
 * casts them back to those types.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.hats20.view.RatingView;

public final class ActionClickListener implements View.OnClickListener {

  final Object target;
  final int position;
  final Object extra;
  private final int kind;

  public ActionClickListener(RatingView target, ViewGroup group, int position, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = group;
    this.position = position;
  }

  public ActionClickListener(BubbleTextPanel target, int position, TextColor color, int kind) {
    this.kind = kind;
    this.target = target;
    this.position = position;
    this.extra = color;
  }

  @Override public void onClick(View v) {
    switch (kind) {
      case 0:
      final OptionalValue selected = ((BubbleTextPanel) target).bubbleModel.getSelectedAsset();
      if (selected.isPresent()) {
        ((BubbleTextPanel) target).applyColor((SceneAsset) selected.get(), this.position, true);
        final TextColor color = (TextColor)this.extra;
        final Bundle bundle = new Bundle();
        // The same asset id goes into both the analytics bundle and the TextEvent.
        String label = AssetIds.toAssetId(((SceneAsset)selected.get()).getLabel());
        bundle.putString("asset_id", label);
        bundle.putString("text_color", color.name);
        ((BubbleTextPanel) target).analytics.logEvent("text_color_changed", bundle);
        ((BubbleTextPanel) target).uiEvents.onReset();
        SurveyEventSink metrics = ((BubbleTextPanel) target).uiEvents;
        ProtoBuilder builder = metrics.getEventBuilder();
        ProtoBuilder text = TextEvent.DEFAULT_INSTANCE.newBuilder();
        if (text.isBuilt) {
          text.copyOnWrite();
          text.isBuilt = false;
        }
        ((TextEvent) text.instance).type = TextUtilsKt.toProtoIndex(3);
        TextEvent textEvent = (TextEvent) text.instance;
        textEvent.assetId = label;
        textEvent.colorName = color.name;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        OrnamentEvent uiEvent = (OrnamentEvent) builder.instance;
        // The TextEvent is built first and then stored as the payload of the sink's shared event
        // builder, which onEventStarted receives.
        uiEvent.event = (TextEvent) text.build();
        uiEvent.eventCase = 15;
        metrics.onEventStarted(builder, 28);
      }
      break;
    default:
      // Every child loses its listener and clickability, including the view this listener is on,
      // so only the first tap in the group reaches the rating listener.
      for (int i2 = 0; i2 < ((ViewGroup)this.extra).getChildCount(); i2++) {
        ((ViewGroup)this.extra).getChildAt(i2).setOnClickListener(null);
        ((ViewGroup)this.extra).getChildAt(i2).setClickable(false);
      }
      // With a null listener the children are still disabled, but no position is reported.
      RatingListener listener = ((RatingView)target).a;
      if (listener != null) {
        listener.onRatingSelected(this.position);
      }
      break;
    }
    return;
  }
}
