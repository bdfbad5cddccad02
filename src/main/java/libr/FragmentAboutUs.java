/*
 * About screen that inflates its layout and fills the version text with the package's versionName,
 * read from the PackageManager.
 */
package libr;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetix.service.R;

/** About screen: the app's name, its version and a short description. */
public final class FragmentAboutUs extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        String version;
        // The package looked up is this app's own, with no extra flags.
        try {
            version = requireContext().getPackageManager()
                .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, an empty version is shown instead of throwing.
            version = "";
        }
        ((TextView) view.findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
        return view;
    }
}
