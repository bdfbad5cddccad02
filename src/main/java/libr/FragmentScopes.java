package libr;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

/** The support action bar, under the names the screens call it by. */
public class FragmentScopes {
    private final ActionBar bar;

    public FragmentScopes(ActionBar bar) { this.bar = bar; }

    public void hideToolbar() { bar.hide(); }

    public void show() { bar.show(); }

    public void showTitle() { bar.show(); }

    public void updateDisplayOptions() { bar.show(); }

    public void showHomeIcon() { bar.show(); }

    public void setHomeEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setDisplayHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setDisplayHomeAsUp(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    /* Static part: the coroutine scope of a lifecycle owner (lifecycleScope), under its several names. */
    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static CoroutineScope scopeFor(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static CoroutineScope scopeOf(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static CoroutineScope fragmentScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    /** The scope of a fragment's view (viewLifecycleOwner.lifecycleScope). */
    public static CoroutineScope viewScope(Fragment fragment) { return LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()); }

    /** The camera was refused: run the next step (open the app settings). */
    public static void openCamera(android.app.Activity activity, kotlin.jvm.functions.Function0<?> next) { next.invoke(); }

    /** The map camera-update factory (gms CameraUpdateFactory delegate); never set without Play services. */
    public static CameraFactoryDelegate cameraFactory;
}
