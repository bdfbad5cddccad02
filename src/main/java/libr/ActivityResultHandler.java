/*
 * Handles an activity result in one of two ways, chosen by kind, and both act on the
 * DemandeRcAdapter it holds. Kind 0 takes a Uri result and, when a network is available, queues a
 * PDF download for the adapter's selected demand. Any other kind requests the camera permission.
 */
package libr;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.landetix.service.rcScanQr.DataRcActivity;

import java.util.Arrays;

public final class ActivityResultHandler implements JsonCallback {
    /**
     * Selects the branch in onActivityResult: 0 for the Uri path, any other value for the
     * permission path.
     */
    public final int kind;
    public final DemandeRcAdapter adapter;

    public ActivityResultHandler(DemandeRcAdapter demandeRcAdapter, int i) {
        this.kind = i;
        this.adapter = demandeRcAdapter;
    }

    @Override // libr.JsonCallback
    public final void onActivityResult(Object obj) {

        switch (this.kind) {
            case 0:
                DemandeRcAdapter this$0 = this.adapter;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Uri ends here, and no request is made.
                if (uri != null) {
                    AssDemandeRCModel demande = this$0.selected;
                    DataRcActivity activity = this$0.activity;
                    // When offline, the result is dropped with no request and no retry. When
                    // online, selected must be set.
                    if (CoroutineLauncher.getNetworkState(activity) != NetworkState.NO_INTERNET) {
                        Intrinsics.checkNotNull(demande);
                        String code = demande.codeDemande;
                        int detailId = demande.idDetailDemande;
                        Object[] copyOf = Arrays.copyOf(new Object[]{code, Integer.valueOf(detailId)}, 2);
                        // Fills the query with the demand code and the detail id; for code ABC and
                        // id 7 the query ends in codeDemande=ABC&idDetailDemande=7.
                        String format = String.format("https://mobile.service.example/api/downloadPDFDocument?codeDemande=%1$s&idDetailDemande=%2$s", copyOf);
                        // The request is stored in cachedState before it is queued, and its
                        // listener receives the adapter and the target Uri.
                        this$0.cachedState = new PdfDownloadRequest(0, format, new PdfResponseListener(this$0, 0, uri), new ErrorCallback(8));
                        CoroutineLauncher.requestExecutor(activity).add(this$0.cachedState);
                    }
                    return;
                }
                return;
            default:
                DemandeRcAdapter adapter = this.adapter;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // The result's code and data are not read, so the permission is requested whatever
                // the result was.
                PermissionUtils.requestPermission(adapter.activity, "android.permission.CAMERA");
                return;
        }
    }
}
