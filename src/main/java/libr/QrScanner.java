package libr;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The QR scanner of zxing-android-embedded (IntentIntegrator): set fragment to deliver the result
 * to that fragment, put extras in options, then initiateScan.
 */
public class QrScanner {
    public final Activity activity;
    public Fragment fragment;
    /** Extras for the scan intent (also read as moreExtras). */
    public final Map<String, Object> options = new LinkedHashMap<>();

    public QrScanner(Activity activity) {
        this.activity = activity;
    }

    public final Map<String, Object> getMoreExtras() {
        return options;
    }

    public final void initiateScan() {
        IntentIntegrator integrator = fragment != null
            ? IntentIntegrator.forSupportFragment(fragment)
            : new IntentIntegrator(activity);
        for (Map.Entry<String, Object> extra : options.entrySet()) {
            integrator.addExtra(extra.getKey(), extra.getValue());
        }
        integrator.initiateScan();
    }

    public final void start() {
        initiateScan();
    }

    /** Null unless the result comes from a scan (request code IntentIntegrator.REQUEST_CODE). */
    public static ScanResult parseActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        return result == null ? null : new ScanResult(result);
    }

    public static ScanResult parseResult(int requestCode, int resultCode, Intent data) {
        return parseActivityResult(requestCode, resultCode, data);
    }
}
