/*
 * Handles drops onto views and completes task results. Both drop handlers request drag-and-drop
 * permissions for the event on the activity. They wrap the clip data in a content info, built with
 * the platform builder from API 31 and with the compat builder below that, and pass it to
 * ViewCompat.performReceiveContent. The text view variant first moves the cursor to the drop point
 * inside a batch edit. notifyResult completes a holder either with a result or with an exception
 * built from the status.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;

/**
 * Hands the clip data of a drop event to a view as received content; for a
 * text view the selection is first moved to the drop position.
 */
public class DragAndDropHelper {
  static boolean handleDropOnView(DragEvent dragEvent, View view, Activity dropTarget) {
    dropTarget.requestDragAndDropPermissions(dragEvent);
    ClipData clipData = dragEvent.getClipData();
    ViewCompat.performReceiveContent(view, ContentInfoBuilders.build(Build.VERSION.SDK_INT >= 31 ? new PlatformContentInfoBuilder(clipData, 3) : new CompatContentInfoBuilder(clipData, 3)));
    // Reports the drop as handled whatever the view does with the content.
    return true;
  }
  static boolean handleDropOnTextView(DragEvent dragEvent, TextView textView, Activity dropTarget) {
    dropTarget.requestDragAndDropPermissions(dragEvent);
    // Offset of the character nearest the drop point, so the content is inserted where it was
    // dropped.
    int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
    // The batch groups the selection change with the insertion; endBatchEdit runs on both the
    // normal and the exception path, so the batch is always closed.
    textView.beginBatchEdit();
    try {
      // The cast requires a Spannable text, such as an editable field's; any other text makes it
      // throw.
      Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
      ClipData clipData = dragEvent.getClipData();
      ViewCompat.performReceiveContent(textView, ContentInfoBuilders.build(Build.VERSION.SDK_INT >= 31 ? new PlatformContentInfoBuilder(clipData, 3) : new CompatContentInfoBuilder(clipData, 3)));
      textView.endBatchEdit();
      return true;
    } catch (Throwable th) {
      textView.endBatchEdit();
      throw th;
    }
  }

  public static void notifyResult(Status status, Object result, ObjectHolder objectHolder) {
    if (status.a()) {
      objectHolder.setResult(result);
    } else {
      objectHolder.setException(StatusExceptions.fromStatus(status));
    }
  }

  /**
   * Completes with a null result when the status check passes.
   */
  public static void completeWithStatus(Status status, ObjectHolder holder) {
    notifyResult(status, null, holder);
  }
}
