package libr;

import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

/** The app's base fragment: an androidx Fragment with the names its screens call it by. */
public class BaseFragment extends Fragment {
    /** The arguments, as the Java screens read them. */
    public Bundle arguments;
    public final Lifecycle fragmentObserverRegistry = getLifecycle();

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }

    public void applyArguments(Bundle args) { setArguments(args); }

    public Bundle requireArgs() { return requireArguments(); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
        onViewReady(view);
        initData();
    }

    public void onViewCreated(View view) {}

    public void onViewReady(View view) {}

    public HostActivity hostActivity() { return (HostActivity) requireActivity(); }

    public HostActivity requireHostActivity() { return (HostActivity) requireActivity(); }

    public HostActivity getHostActivity() { return (HostActivity) requireActivity(); }

    public CoroutineScope getViewScope() { return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()); }

    public FragmentManager getChildFragmentHost() { return getChildFragmentManager(); }

    public <I, O> ActivityResultLauncher<I> registerActivityLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /* Set-up hooks that the screens call first in onCreate / onCreateView; nothing to do here. */
    public void prepareView() {}

    public void initFragment() {}

    public void enableOptionsMenu() { setHasOptionsMenu(true); }

    public android.content.res.Resources requireResources() { return getResources(); }

    public String resolveString(int resId) { return getString(resId); }

    public void setupFragment() {}

    public void setUp() {}

    public void initViews() {}

    public void injectDependencies() {}

    public void setupAccusationList() {}

    public void setup(android.content.Context context) {}

    public void initRequestQueue() {}

    public void setupViews() {}

    public void initState() {}

    /** Runs once the view exists (after the onViewCreated/onViewReady hooks). */
    public void initData() {}

    public void validateContext(android.content.Context context) {}

    /* The nationality pages: one "page is shown" flag under its several names (field checks while
       typing show their errors only once it is set), the host as a Context, and a createView hook. */
    public boolean isReady;

    public boolean isCurrentFragment() { return isReady; }

    public void setCurrentFragment(boolean ready) { isReady = ready; }

    public boolean getCurrentStep() { return isReady; }

    public void setCurrentStep(boolean ready) { isReady = ready; }

    public boolean isValidationEnabled() { return isReady; }

    public boolean getValidationCallback() { return isReady; }

    public android.content.Context getHostContext() { return requireContext(); }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
