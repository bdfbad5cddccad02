package libr;

import com.google.zxing.integration.android.IntentResult;

/** A scan result (zxing IntentResult); contents is null when the scan gave nothing. */
public final class ScanResult {
    public final IntentResult result;
    public final String contents;

    public ScanResult(IntentResult result) {
        this.result = result;
        this.contents = result.getContents();
    }
}
