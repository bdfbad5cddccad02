/*
 * Handles server replies for NationaliteStepperActivity, and kind chooses the branch. In accept,
 * kind 0 reads the first reply. On status "200" with a value, it stores the pieces as JSON and
 * queues a document upload for that request number, with two new callbacks of kinds 2 and 3. Any
 * other kind reads the final reply and opens NationaliteRecu. In onError, kind 1 shows one error
 * dialog and any other kind shows two. Each of these endings hides the progress overlay and
 * re-enables touches, except the upload path, which leaves the overlay up.
 */
package libr;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.landetix.service.R;
import com.landetix.service.demandeNationalite.NationaliteRecu;
import com.landetix.service.demandeNationalite.NationaliteStepperActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import android.view.WindowManager;

/**
 * One instance serves both interfaces, so the same kind value steers accept and onError; the
 * activity is the only state it touches.
 */
public final class StepperCallback implements ObjectCallback, DialogCallback {
    /**
     * Only 0 is special in accept and only 1 is special in onError; every other value takes the
     * default branch of each method.
     */
    public final int kind;
    public final NationaliteStepperActivity activity;

    public StepperCallback(NationaliteStepperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        try {
            // A result that is not a String throws ClassCastException, which the catch below
            // rethrows.
            String resultStr = (String) result;
            switch (kind) {
                case 0:
                    NationaliteStepperActivity activity = this.activity;
                    int i = NationaliteStepperActivity.INITIAL_STEP;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A body that is not a JSON object throws JSONException, which the catch
                    // rethrows unchecked.
                    JSONObject responseObj = new JSONObject(resultStr);
                    String status = responseObj.optString("status");
                    String value = responseObj.optString("value");
                    // optString returns "" for a missing key, so a missing value fails this check.
                    // Any reply other than status "200" with a value hides the progress overlay,
                    // clears the touch block and returns.
                    if (status.equals("200") && !TextUtils.isEmpty(value)) {
                        Intrinsics.checkNotNull(value);
                        // jsonPieces is parsed into piecesJson before the request is queued;
                        // malformed text throws here, and then nothing is sent.
                        activity.piecesJson = new JSONArray(activity.jsonPieces);
                        // The request number is appended as the numDemande query value, so value
                        // "123" ends the URL with numDemande=123; the kind 2 and kind 3 callbacks
                        // handle the outcome.
                        DocumentRequest payload = new DocumentRequest(
                                "https://service.example/api/InfoDemande/AddDocuments?numDemande=".concat(value),
                                new HashMap(), activity,
                                new StepperCallback(activity, 2),
                                new StepperCallback(activity, 3));
                        // Returns with the overlay still shown, so the callbacks of the queued
                        // request are what hide it.
                        CoroutineLauncher.getLauncher(activity).add(payload);
                        return;
                    }
                    activity.layoutProgress.setVisibility(View.GONE);
                    activity.maskView.setVisibility(View.GONE);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    return;
                // Every kind but 0 lands here, including the kind 2 callback made above.
                default:
                    NationaliteStepperActivity activity2 = this.activity;
                    int i2 = NationaliteStepperActivity.INITIAL_STEP;
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    JSONObject responseObj2 = new JSONObject(resultStr);
                    View progressLayout = activity2.layoutProgress;
                    // An unset view, or later an unset string field, throws
                    // UninitializedPropertyAccessException naming that field rather than a
                    // NullPointerException.
                    if (progressLayout != null) {
                        View maskView = activity2.maskView;
                        if (maskView != null) {
                            progressLayout.setVisibility(View.GONE);
                            maskView.setVisibility(View.GONE);
                            // Clearing FLAG_NOT_TOUCHABLE lets the window take touches
                            // again once the overlay is gone.
                            activity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // optString yields "" for a missing key, never null, so all three
                            // fields are set and the null checks below pass; {"numDemande":"A1"}
                            // still launches the receipt, with an empty email and paiementCode.
                            String numDemande = responseObj2.optString("numDemande");
                            Intrinsics.checkNotNullExpressionValue(numDemande, "optString(...)");
                            activity2.numDem = numDemande;
                            String email = responseObj2.optString("email");
                            Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                            activity2.email = email;
                            String paiementCode = responseObj2.optString("paiementCode");
                            Intrinsics.checkNotNullExpressionValue(paiementCode, "optString(...)");
                            activity2.paiementCode = paiementCode;
                            // Passes the three values to NationaliteRecu under the same key names
                            // as the JSON reply.
                            Intent intent = new Intent(activity2, NationaliteRecu.class);
                            String str = activity2.numDem;
                            if (str != null) {
                                intent.putExtra("numDemande", str);
                                String str2 = activity2.email;
                                if (str2 != null) {
                                    intent.putExtra("email", str2);
                                    String str3 = activity2.paiementCode;
                                    if (str3 != null) {
                                        intent.putExtra("paiementCode", str3);
                                        activity2.startActivity(intent);
                                        // finish() closes the stepper after the receipt screen has
                                        // been started.
                                        activity2.finish();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("paiementCode");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("email");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("numDem");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("maskView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
                    throw null;
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers JSONException and ClassCastException alike; sneakyThrow
            // rethrows the same object, so accept needs no throws clause and the caller sees the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        switch (kind) {
            // For a kind 1 failure, the overlay is hidden and touches are restored, then a single
            // error dialog is shown.
            case 1:
                NationaliteStepperActivity activity = this.activity;
                int i = NationaliteStepperActivity.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View progressLayout = activity.layoutProgress;
                if (progressLayout != null) {
                    View maskView = activity.maskView;
                    if (maskView != null) {
                        progressLayout.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // The builder is stored in activity.dialogBuilder before it is filled, and
                        // the lines below fill it through that field, so they configure the same
                        // object.
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.context = activity;
                        dialogBuilder.adapter = new DialogAdapter(activity);
                        activity.dialogBuilder = dialogBuilder;
                        dialogBuilder.layoutRes = R.layout.custom_dialog_fragment;
                        dialogBuilder.title = activity.getString(R.string.attention);
                        activity.dialogBuilder.message = activity.getString(R.string.erreur);
                        DialogBuilder dialogBuilder2 = activity.dialogBuilder;
                        String string = activity.getString(R.string.close);
                        DialogButtonListener listener = new DialogButtonListener(2);
                        dialogBuilder2.buttonText = string;
                        dialogBuilder2.buttonListener = listener;
                        Dialog dialog = activity.dialogBuilder.createDialog();
                        // When createDialog returns null, nothing is shown and the method simply
                        // returns.
                        if (dialog != null) {
                            dialog.show();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("maskView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
                throw null;
            // Every kind but 1 lands here, including the kind 3 callback created in accept.
            default:
                NationaliteStepperActivity activity2 = this.activity;
                int i2 = NationaliteStepperActivity.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                View progressLayout2 = activity2.layoutProgress;
                if (progressLayout2 != null) {
                    View maskView2 = activity2.maskView;
                    if (maskView2 != null) {
                        progressLayout2.setVisibility(View.GONE);
                        maskView2.setVisibility(View.GONE);
                        activity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        DialogBuilder dialogBuilder3 = new DialogBuilder();
                        dialogBuilder3.context = activity2;
                        dialogBuilder3.adapter = new DialogAdapter(activity2);
                        activity2.dialogBuilder = dialogBuilder3;
                        dialogBuilder3.layoutRes = R.layout.custom_dialog_fragment;
                        dialogBuilder3.title = activity2.getString(R.string.attention);
                        activity2.dialogBuilder.message = activity2.getString(R.string.erreur);
                        DialogBuilder dialogBuilder4 = activity2.dialogBuilder;
                        String string2 = activity2.getString(R.string.close);
                        DialogButtonListener listener2 = new DialogButtonListener(3);
                        dialogBuilder4.buttonText = string2;
                        dialogBuilder4.buttonListener = listener2;
                        Dialog dialog2 = activity2.dialogBuilder.createDialog();
                        // There is no return after showing, so control goes on to build a second
                        // dialog.
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                        // A second builder replaces activity.dialogBuilder, and the first dialog,
                        // if shown, stays open. Both dialogs use the same layout, title, message
                        // and button text and differ only in the button listener, 3 against 4.
                        DialogBuilder dialogBuilder5 = new DialogBuilder();
                        dialogBuilder5.context = activity2;
                        dialogBuilder5.adapter = new DialogAdapter(activity2);
                        activity2.dialogBuilder = dialogBuilder5;
                        dialogBuilder5.layoutRes = R.layout.custom_dialog_fragment;
                        dialogBuilder5.title = activity2.getString(R.string.attention);
                        activity2.dialogBuilder.message = activity2.getString(R.string.erreur);
                        DialogBuilder dialogBuilder6 = activity2.dialogBuilder;
                        String string3 = activity2.getString(R.string.close);
                        DialogButtonListener listener3 = new DialogButtonListener(4);
                        dialogBuilder6.buttonText = string3;
                        dialogBuilder6.buttonListener = listener3;
                        // Afterwards the activity keeps a reference only to this second dialog's
                        // builder.
                        Dialog dialog3 = activity2.dialogBuilder.createDialog();
                        if (dialog3 != null) {
                            dialog3.show();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("maskView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
                throw null;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never returns normally.
        throw (T) thrown;
    }
}
