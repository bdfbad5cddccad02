package libr;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Stands for material EndCompoundLayout (1.7+): the edit text, its watcher and the end-icon delegate. */
public class TextInputController {
    public TextView editText;
    public TextChangeWatcher textWatcher;
    public final Delegate delegate = new Delegate();

    public Delegate getDelegate() {
        return delegate;
    }

    public void refreshState(Delegate delegate) {
    }

    /** Stands for material EndIconDelegate. */
    public static class Delegate {
        public View.OnFocusChangeListener getFocusListener() {
            return null;
        }

        public void bindEditText(TextView editText) {
        }
    }
}
