package libr;

import android.content.Context;

/**
 * Stands for the profile installer's delayed write of the app's baseline profile. The profile
 * installer is not a dependency of this app, so there is no profile to write.
 */
public final class DelayedInstaller implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInstaller(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
