/*
 * Gives QrScanner a second class name; construction and result parsing go straight to QrScanner.
 */
package libr;

import android.app.Activity;
import android.content.Intent;

/** Another name of QrScanner. */
public class QrScanIntentIntegrator extends QrScanner {
    public QrScanIntentIntegrator(Activity activity) {
        super(activity);
    }

    /**
     * Gives null for results that are not from a scan.
     */
    public static ScanResult parseActivityResult(int requestCode, int resultCode, Intent data) {
        return QrScanner.parseActivityResult(requestCode, resultCode, data);
    }
}
