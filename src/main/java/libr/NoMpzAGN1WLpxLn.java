package libr;

// R8 name of the no-op base of androidx.core WindowInsetsControllerCompat.Impl, which
// StatusBarController extends; PayloadEnvelope keeps one as its owner.
public class NoMpzAGN1WLpxLn {

    // WindowInsetsControllerCompat.Impl role: no-ops unless a subclass overrides them.
    public void setLightStatusBar(boolean light) {
    }

    public void setLightNavigationBar(boolean light) {
    }
}
