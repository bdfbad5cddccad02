package libr;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scanner screen's capture manager as its result step uses it: whether the scanned image is
 * saved, the capture activity, and finish (close the camera and the activity).
 */
public class ScanCallbackState extends CaptureManager {
    public boolean saveImage;
    public final CaptureActivity activity;

    public ScanCallbackState(CaptureActivity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    public void finish() {
        closeAndFinish();
    }
}
