/*
 * Hands the clip data of a drop event to a view's content receiver. Each method first asks the
 * activity for drag-and-drop permissions for the event. It then wraps the clip data in a payload
 * whose class depends on the API level and passes payload.build() to
 * ViewCompat.performReceiveContent. dropIntoText also places the cursor at the drop point, inside
 * a batch edit, and both methods return true.
 */
package libr;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public abstract class DragDropUtils {
  public static boolean dropIntoText(DragEvent dragEvent, TextView textView, Activity activity) {
    activity.requestDragAndDropPermissions(dragEvent);
    // Maps the drop coordinates to a character offset, and the next step collapses the selection
    // there so the received content goes at that point.
    final var offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
    textView.beginBatchEdit();
    try {
      Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
      ClipData mClipData = dragEvent.getClipData();
              final DragPayload payload;
              // Both payload forms get the same clip data and flag value 3: the modern form
              // through its constructor, the legacy form through fields.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  payload = new ModernDragPayload(mClipData, 3);
              } else {
                  final LegacyDragPayload legacyPayload = new LegacyDragPayload();
                  legacyPayload.clipData = mClipData;
                  legacyPayload.flags = 3;
                  payload = legacyPayload;
              }
              ViewCompat.performReceiveContent(textView, payload.build());
    } finally {
      textView.endBatchEdit();
    }


    return true;
  }

    public static boolean dropIntoView(DragEvent dragEvent, View item, Activity activity) {

        activity.requestDragAndDropPermissions(dragEvent);

        ClipData mClipData = dragEvent.getClipData();
        final DragPayload payload;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            payload = new ModernDragPayload(mClipData, 3);
        } else {
            final LegacyDragPayload legacyPayload = new LegacyDragPayload();
            legacyPayload.clipData = mClipData;
            legacyPayload.flags = 3;
            payload = legacyPayload;
        }
        ViewCompat.performReceiveContent(item, payload.build());





    return true;
  }
}
