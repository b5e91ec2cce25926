/*
 * Tracks the text asset being edited in a BubbleTextPanel, together with a last-known text and an
 * origin code that starts at 2. logTextChange reports an edit to analytics and the panel's event
 * sink, and clearIfStale releases the item. Both compare the item's current text with lastText.
 */
package unnamed;

import android.os.Bundle;

final class TextEditState {

  final BubbleTextPanel editor;

  public SceneAsset item;

  public String lastText;

  public int origin;

  public TextEditState(BubbleTextPanel editor) {
    this.editor = editor;
    this.origin = 2;
  }

  /**
   * A null lastText counts as different.
   */
  private boolean differsFromLast(String text) {
    return !text.equals(this.lastText);
  }

  final void clearIfStale() {
    final SceneAsset item = this.item;
    if (item == null) {
      return;
    }
    // The item is released only when origin is 3 and its text still equals lastText. The field is
    // cleared before setLayer(1) runs on the local copy.
    if (this.origin != 3 || differsFromLast(item.getText())) {
      return;
    }
    this.item = null;
    item.setLayer(1);
  }

  public final void logTextChange() {
    SceneAsset item = this.item;
    if (item == null) {
      return;
    }
    final String text = item.getText();
    // Logging happens when origin is 3 or the text has changed. For example, origin 2 with
    // lastText "Hi" and text "Hi" logs nothing, while origin 3 logs even unchanged text.
    if (this.origin != 3 && !differsFromLast(text)) {
      return;
    }
    final Bundle bundle = new Bundle();
    // The length comes from the panel's getTextLength, and the same value goes to both analytics
    // and the TextEvent.
    final int length = this.editor.getTextLength(text);
    bundle.putLong("text_length", (long) length);
    bundle.putLong("text_origin", (long) TextUtilsKt.fromEnumValue(this.origin));
    this.editor.analytics.logEvent("text_changed", bundle);
    this.editor.uiEvents.onReset();
    SurveyEventSink metrics = this.editor.uiEvents;
    ProtoBuilder builder = metrics.getEventBuilder();
    ProtoBuilder event = TextEvent.DEFAULT_INSTANCE.newBuilder();
    if (event.isBuilt) {
      event.copyOnWrite();
      event.isBuilt = false;
    }
    ((TextEvent) event.instance).type = TextUtilsKt.toProtoIndex(3);
    TextEvent textEvent = (TextEvent) event.instance;
    textEvent.textLength = length;
    textEvent.origin = TextUtilsKt.fromEnumValue(this.origin);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OrnamentEvent uiEvent = (OrnamentEvent) builder.instance;
    uiEvent.event = (TextEvent) event.build();
    uiEvent.eventCase = 15;
    metrics.onEventStarted(builder, 28);
  }

  final boolean isCurrent(SceneAsset item) {
    return item.equals(this.item);
  }
}
