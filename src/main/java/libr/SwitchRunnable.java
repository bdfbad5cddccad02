/*
 * Packs several deferred actions into one Runnable, chosen by kind at construction, with target
 * and argument cast to whatever that kind expects. Kind 0 and the fallback branch run a command
 * and then release a lock. Kind 1 turns a barcode scan into a result intent for the capture
 * activity, kind 3 schedules a delayed installer on the main thread, and kind 4 hands a typeface
 * to a callback. Any other kind, including 2 and 5, takes the fallback branch.
 */
package libr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Random;

public final class SwitchRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    /**
     * Argument order here is target, kind, argument, while the two-argument constructor below
     * takes the command first.
     */
    public SwitchRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        switch (this.kind) {
            case 0:
                ReleasableLock releasableLock = (ReleasableLock) this.target;
                Runnable runnable = (Runnable) this.argument;
                releasableLock.getClass();
                // The finally block releases the lock even when the command throws, so a failing
                // command cannot leave it held.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasableLock.release();
                }
            case 1:
                // The capture manager of the scanner screen.
                ScanCallbackState scanCallbackState = (ScanCallbackState) this.target;
                // The frame is written to a file only when saveImage is set; otherwise no image
                // path is added.
                boolean z = scanCallbackState.saveImage;
                BarcodeResult scanResultHolder = (BarcodeResult) this.argument;
                CaptureActivity captureActivity = scanCallbackState.activity;
                if (z) {
                    // The preview frame as JPEG (quality 90), decoded at half width and half
                    // height and turned by the frame's rotation.
                    Bitmap decodeByteArray = scanResultHolder.getBitmap();
                    try {
                        // createTempFile adds a unique part after the barcodeimage prefix, so
                        // repeated scans do not overwrite each other's file in the cache
                        // directory.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        str = createTempFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                        str = null;
                    }
                } else {
                    str = null;
                }
                Intent putExtra = new Intent("com.google.zxing.client.android.SCAN").addFlags(524288).putExtra("SCAN_RESULT", scanResultHolder.getText());
                Result zxingResult = scanResultHolder.getResult();
                Intent putExtra2 = putExtra.putExtra("SCAN_RESULT_FORMAT", zxingResult.getBarcodeFormat().toString());
                byte[] bArr = zxingResult.getRawBytes();
                // Raw bytes are added only when they are present and non-empty.
                if (bArr != null && bArr.length > 0) {
                    putExtra2.putExtra("SCAN_RESULT_BYTES", bArr);
                }
                Map map = zxingResult.getResultMetadata();
                // Each metadata extra below is added only when its key is present in the map.
                if (map != null) {
                    ResultMetadataType resultMetadataType = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (map.containsKey(resultMetadataType)) {
                        putExtra2.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(resultMetadataType).toString());
                    }
                    Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        putExtra2.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str2 = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (str2 != null) {
                        putExtra2.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str2);
                    }
                    Iterable<byte[]> iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int i2 = 0;
                        // Segments get numbered keys in iteration order, so two segments become
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] bArr2 : iterable) {
                            putExtra2.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i2, bArr2);
                            i2++;
                        }
                    }
                }
                if (str != null) {
                    putExtra2.putExtra("SCAN_RESULT_IMAGE_PATH", str);
                }
                captureActivity.setResult(-1, putExtra2);
                scanCallbackState.finish();
                return;
            case 3:
                ((ProfileInstallerInitializer) this.target).getClass();
                int i4 = Build.VERSION.SDK_INT;
                Handler handler;
                // API 28 and later get the handler from HandlerFactory, older levels build a plain
                // Handler, and both post to the main looper.
                if (i4 >= 28) {
                    handler = HandlerFactory.createHandler(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the installer runs 5000
                // to 5999 ms later; a draw of 250, for example, gives 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedInstaller((Context) this.argument, 1), delay + 5000);
                return;
            case 4:
                ((FontCallbackTarget) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            default:
                // Same run-then-release as kind 0, with the command and lock checked for null
                // before the command runs.
                Runnable runnable2 = (Runnable) this.argument;
                Intrinsics.checkNotNullParameter(runnable2, "$command");
                ReleasableLock releasableLock2 = (ReleasableLock) this.target;
                Intrinsics.checkNotNullParameter(releasableLock2, "this$0");
                try {
                    runnable2.run();
                    return;
                } finally {
                    releasableLock2.release();
                }
        }
    }

    /**
     * Selects kind 5, which reaches the fallback branch of run.
     */
    public SwitchRunnable(Runnable runnable, ReleasableLock releasableLock) {
        this.kind = 5;
        this.argument = runnable;
        this.target = releasableLock;
    }
}
