/*
 * Zero-argument callback acting on a VerifierRcDemandeFragment, whose action is chosen by kind,
 * fixed in the constructor. Kinds 0 and 1 do the same thing: they pass the fragment's context and
 * permissionLauncher to CoroutineLauncher.openSettings. Any other kind launches the fragment's
 * scanLauncher with the camera permission string, then calls CoroutineLauncher.requestCamera with
 * the fragment's context. Every branch returns UnitValue.INSTANCE. When a branch's launcher field
 * is null, it calls throwUninitializedPropertyAccessException and then throw null instead.
 */
package libr;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

public final class SettingsLaunchTask extends FunctionBase implements Function0 {
    public final  int kind;
    public final VerifierRcDemandeFragment verifierRcDemandeFragment;

    public SettingsLaunchTask(VerifierRcDemandeFragment verifierRcDemandeFragment, int i) {
        super(0);
        this.kind = i;
        this.verifierRcDemandeFragment = verifierRcDemandeFragment;


    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VerifierRcDemandeFragment verifierRcDemandeFragment = this.verifierRcDemandeFragment;
                // requireContext is read before the launcher check, so a detached fragment throws
                // IllegalStateException here first.
                Context requireContext = verifierRcDemandeFragment.requireContext();
                ActivityResultLauncher activityResultLauncher = verifierRcDemandeFragment.permissionLauncher;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSettingsActivityLauncher");
                    throw null;
                }
                CoroutineLauncher.openSettings(requireContext, activityResultLauncher);
                return UnitValue.INSTANCE;
            case 1:
                VerifierRcDemandeFragment verifierRcDemandeFragment2 = this.verifierRcDemandeFragment;
                Context requireContext2 = verifierRcDemandeFragment2.requireContext();
                ActivityResultLauncher activityResultLauncher2 = verifierRcDemandeFragment2.permissionLauncher;
                if (activityResultLauncher2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSettingsActivityLauncher");
                    throw null;
                }
                CoroutineLauncher.openSettings(requireContext2, activityResultLauncher2);
                return UnitValue.INSTANCE;
            // Covers every kind other than 0 and 1, for example 2 or -1.
            default:
                VerifierRcDemandeFragment verifierRcDemandeFragment3 = this.verifierRcDemandeFragment;
                ActivityResultLauncher activityResultLauncher3 = verifierRcDemandeFragment3.scanLauncher;
                if (activityResultLauncher3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRequestPermissionLauncher");
                    throw null;
                }
                // The permission launch comes before the requestCamera call, and the context is
                // fetched only after the launch.
                activityResultLauncher3.launch("android.permission.CAMERA");
                CoroutineLauncher.requestCamera(verifierRcDemandeFragment3.requireContext());
                return UnitValue.INSTANCE;
        }
    }
}
