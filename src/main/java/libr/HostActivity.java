/*
 * Gives the app's screens alias methods over one AppCompatActivity. Three fragment-manager getters
 * and getHostLifecycle return the activity's own support objects. Three action-bar getters wrap
 * the support action bar in a FragmentScopes. Two register methods take the callback first and the
 * contract second.
 */
package libr;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/** The app's base activity: an AppCompatActivity with the names its screens call it by. */
public class HostActivity extends AppCompatActivity {
    /**
     * Read once, from getLifecycle(), when the activity object is built.
     */
    public final Lifecycle observerRegistry = getLifecycle();

    public FragmentScopes getFragmentScopes() {
        ActionBar bar = getSupportActionBar();
        // Builds a new wrapper on each call; null when the activity has no support action bar.
        return bar == null ? null : new FragmentScopes(bar);
    }

    public FragmentScopes obtainActionBar() { return getFragmentScopes(); }

    public FragmentScopes currentActionBar() { return getFragmentScopes(); }

    public FragmentScopes toolbarHolder() { return getFragmentScopes(); }

    public FragmentManager getFragmentHost() { return getSupportFragmentManager(); }

    public FragmentManager fragmentHost() { return getSupportFragmentManager(); }

    public FragmentManager obtainFragmentManager() { return getSupportFragmentManager(); }

    public Lifecycle getHostLifecycle() { return getLifecycle(); }

    /**
     * Reorders the arguments to (contract, callback); as with registerForActivityResult, register
     * before the activity is started.
     */
    public <I, O> ActivityResultLauncher<I> registerFor(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
