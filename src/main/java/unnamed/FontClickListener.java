/*
 * Handles two kinds of click, chosen by kind. Kind 0 applies a font style to the selected text
 * asset of a BubbleTextPanel and logs the change. Other kinds toggle a CategoryBrowserController's
 * bottom sheet for accessibility users and update the close button's spoken description. The
 * constructors store their arguments in different fields: for the browser, data holds the
 * controller, owner holds the first string and fontName holds the second.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.vr.apps.ornament.app.ui.browser.BrowserSheetBehavior;

public final class FontClickListener implements View.OnClickListener {
  final Object owner;
  final Object data;
  final String fontName;
  private final int kind;

  public FontClickListener(CategoryBrowserController target, String title, String message, int kind) {
    this.kind = kind;
    this.data = target;
    this.owner = title;
    this.fontName = message;
  }

  public FontClickListener(BubbleTextPanel owner, AssetDescription fontStyle, String fontName, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.data = fontStyle;
    this.fontName = fontName;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        OptionalValue selected = ((BubbleTextPanel) owner).bubbleModel.getSelectedAsset();
        // The update is skipped when the asset already has this description. The analytics and
        // event logging below still run for any selected asset.
        if (selected.isPresent() && !((SceneAsset) selected.get()).getDescription().equals(data)) {
          final BubbleTextPanel editor = (BubbleTextPanel) owner;
          final AssetDescription style = (AssetDescription) data;
            // The current asset's text, id and color are captured before updateAsset replaces it.
            // TextUpdateCallback reapplies them to the result on the main executor, receiving
            // getId() as its textSize and getColor() as its fontName.
            final String text = ((SceneAsset) selected.get()).getText();
            int textSize = ((SceneAsset) selected.get()).getId();
            final String fontName = ((SceneAsset) selected.get()).getColor();
            SceneInterface bubbleModel = editor.bubbleModel;
            FutureTransforms.transform(bubbleModel.updateAsset(((SceneAsset) selected.get()), style), new TextUpdateCallback(editor, text, textSize, fontName), editor.taskRunner.mainExecutor);
            // currentStyle changes right away, before the update future completes.
            editor.currentStyle = style;
            // Only the "word_art" collection rechecks warnings. Any other collection becomes the
            // last selected style, the one new text takes, and hides the hint (GONE).
            if (style.collectionId.equals("word_art")) {
              editor.updateWarnings(text);
            } else {
              editor.selectedStyle = style;
              editor.hintText.setVisibility(View.GONE);
            }
        }
        if (!selected.isPresent()) {
          break;
        }
        final Bundle bundle = new Bundle();
        String label = AssetIds.toAssetId(((SceneAsset) selected.get()).getLabel());
        bundle.putString("asset_id", label);
        // This fontName is the field set by the constructor, because the local of the same name
        // inside the block above is out of scope here.
        bundle.putString("text_font", fontName);
        ((BubbleTextPanel) owner).analytics.logEvent("text_font_changed", bundle);
        ((BubbleTextPanel) owner).uiEvents.onReset();
        SurveyEventSink metrics = ((BubbleTextPanel) owner).uiEvents;
        ProtoBuilder builder = metrics.getEventBuilder();
        ProtoBuilder text = TextEvent.DEFAULT_INSTANCE.newBuilder();
        if (text.isBuilt) {
          text.copyOnWrite();
          text.isBuilt = false;
        }
        ((TextEvent) text.instance).type = TextUtilsKt.toProtoIndex(3);
        TextEvent textEvent = (TextEvent) text.instance;
        textEvent.assetId = label;
        textEvent.fontName = fontName;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        OrnamentEvent uiEvent = (OrnamentEvent) builder.instance;
        uiEvent.event = (TextEvent) text.build();
        uiEvent.eventCase = 15;
        metrics.onEventStarted(builder, 28);
        break;
    default:
      // Clicks do nothing unless an accessibility service explores the screen by touch.
      boolean isBrowserOpen = ((CategoryBrowserController)data).preferences.isAccessibilityEnabled();
      if (isBrowserOpen) {
        final BrowserSheetBehavior behavior = ((CategoryBrowserController)data).sheetBehavior;
        final View currentView = (View)behavior.viewRef.get();
        // A zero state is never valid here.
        if (behavior.state == 0) {
          throw null;
        }
        // The sheet starts settling toward collapsedOffset, with hidePending set, only when it is
        // in state 3 and its view sits at expandedOffset; the close button then reads the owner
        // string. Otherwise, if isExpanded() is true, show() runs and the button reads the
        // fontName string. In any other state nothing changes.
        if (behavior.state == 3
            && currentView != null
            && currentView.getTop() == behavior.expandedOffset) {
          final BrowserSheetBehavior newBehavior = ((CategoryBrowserController)data).sheetBehavior;
          newBehavior.hidePending = true;
          newBehavior.startSettling(newBehavior.collapsedOffset, 3);
          ((CategoryBrowserController)data).closeButton.setContentDescription((CharSequence)owner);
        } else if (((CategoryBrowserController)data).sheetBehavior.isExpanded()) {
          ((CategoryBrowserController)data).show();
          ((CategoryBrowserController)data).closeButton.setContentDescription(fontName);
        }
      }
    }
    return;
  }
}
