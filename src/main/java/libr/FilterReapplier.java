/*
 * Re-runs a sanitizer over a TextView's current text, but only while the given filter object is
 * still installed on the view and the view is attached to a window. View and filter are held
 * weakly, so the method does nothing once either has been collected. The text is replaced only
 * when the sanitizer hands back a different object, and the selection read from that new text is
 * then restored.
 */
package libr;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends TextWatcherBase {
  public final WeakReference<TextView> viewRef;
  public final WeakReference<InputFilterHolder> filterRef;

  public FilterReapplier(TextView textView, InputFilterHolder filter) {
    viewRef = new WeakReference<TextView>(textView);
    filterRef = new WeakReference<InputFilterHolder>(filter);
  }

  @Override
  public final void applyFilter() {
    TextView textView = viewRef.get();
    InputFilterHolder holder = filterRef.get();
    if (holder == null || textView == null) {
      return;
    }
    InputFilter[] filters = textView.getFilters();
    if (filters != null) {
      for (int i = 0; i < filters.length; i++) {
        // Matches by identity, and the method returns after the first match whether or not the
        // text changed.
        if (filters[i] == holder) {
          if (textView.isAttachedToWindow()) {
            CharSequence text = textView.getText();
            TextSanitizer sanitizer = TextSanitizer.getInstance();
            int length = 0;
            if (text == null) {
              length = 0;
            } else {
              sanitizer.getClass();
              length = text.length();
            }
            CharSequence sanitized = sanitizer.sanitize(text, 0, length);
            // Getting the same object back means nothing was altered, so setText is skipped.
            if (text == sanitized) {
              break;
            }
            int selectionStart = Selection.getSelectionStart(sanitized);
            int selectionEnd = Selection.getSelectionEnd(sanitized);
            textView.setText(sanitized);
            if (sanitized instanceof Spannable) {
              Spannable spannable = (Spannable) sanitized;
              // An offset is -1 when no selection span exists; with start 3 and end -1, only a
              // cursor at 3 is set.
              if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
              } else if (selectionStart >= 0) {
                Selection.setSelection(spannable, selectionStart);
              } else if (selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionEnd);
              }
            }
          }
          return;
        }
      }
    }
  }
}
