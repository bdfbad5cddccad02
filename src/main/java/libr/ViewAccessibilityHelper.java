/*
 * Groups direct calls to View accessibility, autofill and lookup methods, plus bookkeeping for
 * unhandled-key listeners. The listeners are tracked in a KeyListenerTag stored on the view under
 * tag_unhandled_key_listeners. It maps each EventMarker to the forwarder registered with the view,
 * so removal can find the same forwarder that was added.
 */
package libr;

import android.view.View;

import com.landetix.service.R;

import java.util.Objects;

public abstract class ViewAccessibilityHelper {

    public static void setAccessibilityHeading(View view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }

    /**
     * The result is cast unchecked to the caller's type, and the platform call throws when no view
     * has that id.
     */
    public static <T> T requireViewById(View view, int id) {
        return (T) view.requireViewById(id);
    }

    public static void addUnhandledKeyListener(View view, EventMarker eventMarker) {
        KeyListenerTag tag = (KeyListenerTag) view.getTag(R.id.tag_unhandled_key_listeners);
        if (tag == null) {
            // The tag is created on first use and reused by later adds.
            tag = new KeyListenerTag(0);
            view.setTag(R.id.tag_unhandled_key_listeners, tag);
        }
        Objects.requireNonNull(eventMarker);
        UnhandledKeyForwarder unhandledKeyForwarder = new UnhandledKeyForwarder();
        tag.put(eventMarker, unhandledKeyForwarder);
        view.addOnUnhandledKeyEventListener(unhandledKeyForwarder);
    }

    public static void setScreenReaderFocusable(View view, boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }

    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    /**
     * The holder is not read; the view's autofill id is always set to null.
     */
    public static void clearAutofillId(View view, AutofillIdHolder autofillIdHolder) {
        view.setAutofillId(null);
    }

    public static boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setPaneTitle(View view, CharSequence text) {
        view.setAccessibilityPaneTitle(text);
    }

    public static void removeUnhandledKeyListener(View view, EventMarker eventMarker) {
        KeyListenerTag tag = (KeyListenerTag) view.getTag(R.id.tag_unhandled_key_listeners);
        // No tag means nothing was ever added, so there is nothing to remove.
        if (tag == null) return;

        // The forwarder is looked up by the same marker used when adding; the tag entry itself is
        // not removed here.
        View.OnUnhandledKeyEventListener OnUnhandledKeyEventListener = (View.OnUnhandledKeyEventListener) tag.get(eventMarker);
        if (OnUnhandledKeyEventListener != null) {
            view.removeOnUnhandledKeyEventListener(OnUnhandledKeyEventListener);
        }
    }
}
