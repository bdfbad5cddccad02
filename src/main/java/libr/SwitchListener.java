package libr;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener of a retried update check (kind 11): a failure is ignored. */
public final class SwitchListener implements OnFailureListener {
    public final int kind;

    public SwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
